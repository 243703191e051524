/*
 * Wraps a GoogleMapFragment, which must implement OnCameraMoveListener for the assignment to
 * compile. zzb only dereferences it, so no fragment method is called.
 */
package com.google.android.gms.maps;

import app.delivery.client.core.Map.GoogleMap.GoogleMapFragment;

final class zzw extends com.google.android.gms.maps.internal.zzs {
    public final GoogleMap.OnCameraMoveListener a;

    public zzw(GoogleMapFragment googleMapFragment) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
        this.a = googleMapFragment;
    }

    public final void zzb() {
        this.a.getClass();
    }
}
