// Stand-in for an internal of Google Maps for Android (play-services-maps): where the maps pieces
// get their remote delegates from Play services, which don't run here.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzcc {

    private zzcc() {
    }

    /** Play services' creator of delegates; never available here. */
    public static Creator a(Context context) throws GooglePlayServicesNotAvailableException {
        throw new GooglePlayServicesNotAvailableException();
    }

    public interface Creator {
        IMapFragmentDelegate i2(IObjectWrapper activity) throws RemoteException;

        IStreetViewPanoramaFragmentDelegate H1(IObjectWrapper activity) throws RemoteException;
    }
}
