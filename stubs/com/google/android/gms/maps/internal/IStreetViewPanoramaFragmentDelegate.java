// Stand-in for an internal of Google Maps for Android (play-services-maps): a street view panorama
// fragment's remote delegate, with the calls zzay makes under their R8 names (zzcc never creates
// one here).
package com.google.android.gms.maps.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IStreetViewPanoramaFragmentDelegate {
    void i3(zzbs callback) throws RemoteException;

    void f(Bundle savedInstanceState) throws RemoteException;

    void g() throws RemoteException;

    void h(Bundle outState) throws RemoteException;

    void i() throws RemoteException;

    void T0(IObjectWrapper activity, Bundle attributes) throws RemoteException;

    IObjectWrapper n(IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState)
            throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onResume() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
