// Stand-in for an internal of Google Maps for Android (play-services-maps): a map fragment's remote
// delegate, a type only (zzcc never creates one here).
package com.google.android.gms.maps.internal;

public interface IMapFragmentDelegate {
}
