// Stand-in for Google Maps for Android's StreetViewPanorama (play-services-maps, not served): only
// the constructor zzax calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;

public final class StreetViewPanorama {

    /**
     * The delegate is ignored and not null-checked; the library's panorama keeps it and calls
     * through it.
     */
    public StreetViewPanorama(IStreetViewPanoramaDelegate delegate) {
    }
}
