// Stand-in for Google Maps for Android's IndoorBuilding (play-services-maps, not served): only the
// constructor the Google Maps pieces call.
package com.google.android.gms.maps.model;

import com.google.android.gms.internal.maps.zzy;

public final class IndoorBuilding {

    public IndoorBuilding(zzy delegate) {
    }
}
