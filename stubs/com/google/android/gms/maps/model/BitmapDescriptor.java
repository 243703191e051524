// Stand-in for Google Maps for Android's BitmapDescriptor (play-services-maps, not served): a
// marker's icon.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Stand-in only: the icon's bitmap, null for the map's default marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
