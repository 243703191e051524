// Stand-in for an internal of Google Maps for Android (play-services-maps):
// the type a Circle is built from.
package com.google.android.gms.internal.maps;

public interface zzl {
}
