// Stand-in for an internal of Google Maps for Android (play-services-maps): the map side of a
// Marker, here the map's list of markers, which takes the marker off on Marker.remove().
package com.google.android.gms.internal.maps;

import com.google.android.gms.maps.model.Marker;

public interface zzah {
    void remove(Marker marker);
}
