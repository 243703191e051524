// Stand-in for Google Maps for Android's Polyline (play-services-maps, not served): only the
// constructor the Google Maps pieces call.
package com.google.android.gms.maps.model;

import com.google.android.gms.internal.maps.zzap;

public final class Polyline {

    public Polyline(zzap delegate) {
    }
}
