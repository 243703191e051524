// Stand-in for an internal of Google Maps for Android (play-services-maps): the binder stub that
// com.google.android.gms.maps.zzg extends; nothing is remote here, so it has no members.
package com.google.android.gms.maps.internal;

public abstract class zzba {
}
