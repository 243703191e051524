/*
 * Forwards each zzb call to the wrapped GoogleMapFragment's onCameraMoveCanceled. The fragment is
 * stored as an OnCameraMoveCanceledListener, so it must implement that interface.
 */
package com.google.android.gms.maps;

import app.delivery.client.core.Map.GoogleMap.GoogleMapFragment;

final class zzx extends com.google.android.gms.maps.internal.zzq {
    public final GoogleMap.OnCameraMoveCanceledListener a;

    public zzx(GoogleMapFragment googleMapFragment) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
        this.a = googleMapFragment;
    }

    public final void zzb() {
        this.a.onCameraMoveCanceled();
    }
}
