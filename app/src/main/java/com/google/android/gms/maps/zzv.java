package com.google.android.gms.maps;

import app.delivery.client.core.Map.GoogleMap.GoogleMapFragment;

/**
 * The descriptor must match the remote listener interface; the fragment is stored as the listener.
 */
final class zzv extends com.google.android.gms.maps.internal.zzu {
    public final GoogleMap.OnCameraMoveStartedListener a;

    public zzv(GoogleMapFragment googleMapFragmentt) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
        this.a = googleMapFragmentt;
    }

    /**
     * Every start passes its move reason n on to the fragment.
     */
    public final void V(int n) {
        this.a.onCameraMoveStarted(n);
    }
}
