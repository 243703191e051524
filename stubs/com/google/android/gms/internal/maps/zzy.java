// Stand-in for an internal of Google Maps for Android (play-services-maps):
// the type an IndoorBuilding is built from.
package com.google.android.gms.internal.maps;

public interface zzy {
}
