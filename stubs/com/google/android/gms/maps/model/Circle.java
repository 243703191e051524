// Stand-in for Google Maps for Android's Circle (play-services-maps, not served): only the
// constructor the Google Maps pieces call.
package com.google.android.gms.maps.model;

import com.google.android.gms.internal.maps.zzl;

public final class Circle {

    public Circle(zzl delegate) {
    }
}
