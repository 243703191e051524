// Stand-in for Google Maps for Android's GroundOverlay (play-services-maps, not served): only the
// constructor the Google Maps pieces call.
package com.google.android.gms.maps.model;

import com.google.android.gms.internal.maps.zzv;

public final class GroundOverlay {

    public GroundOverlay(zzv delegate) {
    }
}
