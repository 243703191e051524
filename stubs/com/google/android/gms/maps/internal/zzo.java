// Stand-in for an internal of Google Maps for Android (play-services-maps): the binder stub that
// com.google.android.gms.maps.zzy extends; nothing is remote here, so it keeps no descriptor.
package com.google.android.gms.maps.internal;

public abstract class zzo {

    /** A stub of the remote interface named descriptor. */
    public zzo(String descriptor) {
    }
}
