/*
 * J1 builds a StreetViewPanorama from the delegate it receives, then calls a() on the
 * OnStreetViewPanoramaReadyCallback stored at construction.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.internal.zzbs;

final class zzax extends zzbs {
    public final OnStreetViewPanoramaReadyCallback a;

    public zzax(OnStreetViewPanoramaReadyCallback callback) {
        this.a = callback;
    }

    @Override
    public final void J1(IStreetViewPanoramaDelegate iStreetViewPanoramaDelegate) {
        new StreetViewPanorama(iStreetViewPanoramaDelegate);
        this.a.a();
    }
}
