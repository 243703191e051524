/*
 * Forwards each zzb call to the wrapped GoogleMapFragment's onCameraIdle. The fragment is stored
 * as an OnCameraIdleListener, so it must implement that interface.
 */
package com.google.android.gms.maps;

import app.delivery.client.core.Map.GoogleMap.GoogleMapFragment;

final class zzy extends com.google.android.gms.maps.internal.zzo {
    public final GoogleMap.OnCameraIdleListener a;

    public zzy(GoogleMapFragment googleMapFragment) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
        this.a = googleMapFragment;
    }

    public final void zzb() {
        this.a.onCameraIdle();
    }
}
