// Stand-in for Google Maps for Android's OnStreetViewPanoramaReadyCallback (play-services-maps, not
// served), under the R8 name zzax calls it by.
package com.google.android.gms.maps;

public interface OnStreetViewPanoramaReadyCallback {
    void a();
}
