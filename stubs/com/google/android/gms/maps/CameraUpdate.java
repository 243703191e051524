// Stand-in for Google Maps for Android's CameraUpdate (play-services-maps, not served): where a
// GoogleMap.moveCamera call takes the camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.function.Function;

public final class CameraUpdate {

    /** The camera position the update gives a map. */
    final Function<GoogleMap, CameraPosition> move;

    CameraUpdate(Function<GoogleMap, CameraPosition> move) {
        this.move = move;
    }
}
