// Stand-in for Google Maps for Android's Polygon (play-services-maps, not served): only the
// constructor the Google Maps pieces call.
package com.google.android.gms.maps.model;

import com.google.android.gms.internal.maps.zzam;

public final class Polygon {

    public Polygon(zzam delegate) {
    }
}
