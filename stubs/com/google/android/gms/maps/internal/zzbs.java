// Stand-in for an internal of Google Maps for Android (play-services-maps): the binder stub that
// com.google.android.gms.maps.zzax extends, told of a ready street view panorama.
package com.google.android.gms.maps.internal;

public abstract class zzbs {

    public abstract void J1(IStreetViewPanoramaDelegate delegate);
}
