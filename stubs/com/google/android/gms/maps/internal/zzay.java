// Stand-in for an internal of Google Maps for Android (play-services-maps): the binder stub that
// com.google.android.gms.maps.zzh extends; nothing is remote here, so it keeps no descriptor.
package com.google.android.gms.maps.internal;

public abstract class zzay {

    /** A stub of the remote interface named descriptor. */
    public zzay(String descriptor) {
    }
}
