// Stand-in for an internal of Google Maps for Android (play-services-maps): the binder stub that
// com.google.android.gms.maps.zzv extends; nothing is remote here, so it keeps no descriptor.
package com.google.android.gms.maps.internal;

public abstract class zzu {

    /** A stub of the remote interface named descriptor. */
    public zzu(String descriptor) {
    }
}
