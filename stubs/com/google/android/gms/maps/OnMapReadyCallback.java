// Stand-in for Google Maps for Android's OnMapReadyCallback (play-services-maps, not served).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
