// Stand-in for Google Maps for Android's MapsInitializer (play-services-maps, not served): there
// is no renderer to load here.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    /**
     * Loads nothing and returns no status, unlike the library's version, which returns a result
     * code.
     */
    public static void initialize(Context context) {
    }
}
