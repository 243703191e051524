// Stand-in for an internal of Google Maps for Android (play-services-maps): the binder stub that
// com.google.android.gms.maps.zzx extends; nothing is remote here, so it keeps no descriptor.
package com.google.android.gms.maps.internal;

public abstract class zzq {

    /** A stub of the remote interface named descriptor. */
    public zzq(String descriptor) {
    }
}
