// Stand-in for Google Maps for Android's RuntimeRemoteException (play-services-maps, not served): a
// RemoteException thrown unchecked.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {

    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
