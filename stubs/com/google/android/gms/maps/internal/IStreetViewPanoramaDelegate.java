// Stand-in for an internal of Google Maps for Android (play-services-maps): a street view
// panorama's remote delegate, a type only.
package com.google.android.gms.maps.internal;

public interface IStreetViewPanoramaDelegate {
}
