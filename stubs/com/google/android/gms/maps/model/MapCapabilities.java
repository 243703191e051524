// Stand-in for Google Maps for Android's MapCapabilities (play-services-maps, not served): only the
// constructor the Google Maps pieces call.
package com.google.android.gms.maps.model;

import com.google.android.gms.internal.maps.zzae;

public final class MapCapabilities {

    public MapCapabilities(zzae delegate) {
    }
}
