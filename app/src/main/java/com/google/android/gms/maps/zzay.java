/*
 * Adapts an IStreetViewPanoramaFragmentDelegate (b) to StreetViewLifecycleDelegate for fragment a.
 * Each lifecycle call is forwarded to b, and any RemoteException is rethrown as the unchecked
 * RuntimeRemoteException. Methods that carry a Bundle never pass the caller's bundle to b. They
 * build a fresh Bundle and pass it, with the caller's bundle, to zzcb.b. They then call b with the
 * fresh bundle and call zzcb.b again with the two in reverse order. Method a registers a ready
 * callback with b through a zzax wrapper.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.StreetViewLifecycleDelegate;
import com.google.android.gms.maps.internal.zzcb;
import com.google.android.gms.maps.model.RuntimeRemoteException;

@VisibleForTesting
final class zzay implements StreetViewLifecycleDelegate {
    public final IStreetViewPanoramaFragmentDelegate b;
    public final Fragment a;

    /**
     * Both arguments go through checkNotNull with the delegate first, so a null delegate fails
     * before anything is stored. A null fragment fails after b is set, but in neither case is an
     * object returned.
     */
    public zzay(Fragment fragment, IStreetViewPanoramaFragmentDelegate iStreetViewPanoramaFragmentDelegate) {
        Preconditions.checkNotNull(iStreetViewPanoramaFragmentDelegate);
        this.b = iStreetViewPanoramaFragmentDelegate;
        Preconditions.checkNotNull(fragment);
        this.a = fragment;
    }

    public final void a(OnStreetViewPanoramaReadyCallback streetViewPanoramaAsync) {
        try {
            // The callback is wrapped in a zzax, whose J1 receives the panorama delegate and then
            // calls the callback.
            this.b.i3(new zzax(streetViewPanoramaAsync));
            return;
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            zzcb.b(bundle, bundle2);
            // Options come from the fragment's arguments, not the saved state. Only when arguments
            // exist and contain the StreetViewPanoramaOptions key is that parcelable added to
            // bundle2 through zzcb.c; otherwise b.f gets bundle2 without it.
            Bundle arguments = this.a.getArguments();
            if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                zzcb.c(bundle2, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
            }
            this.b.f(bundle2);
            zzcb.b(bundle2, bundle);
            return;
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void g() {
        try {
            // g, i and the lifecycle methods with no Bundle forward straight to the same-named
            // call on b, with no bundle handling.
            this.b.g();
            return;
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            // Same order as onCreate (fresh bundle, zzcb.b, call, zzcb.b reversed) but nothing is
            // taken from the fragment's arguments.
            zzcb.b(bundle, bundle2);
            this.b.h(bundle2);
            zzcb.b(bundle2, bundle);
            return;
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void i() {
        try {
            this.b.i();
            return;
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        try {
            Bundle bundle3 = new Bundle();
            zzcb.b(bundle2, bundle3);
            // The activity reaches b.T0 wrapped in an ObjectWrapper, with bundle3 standing in for
            // bundle2 around the call.
            this.b.T0(new ObjectWrapper<>(activity), bundle3);
            zzcb.b(bundle3, bundle2);
            return;
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            zzcb.b(bundle, bundle2);
            // Inflater and container are each wrapped in an ObjectWrapper for b.n. The returned
            // wrapper is unwrapped and cast to View, so it must hold a View or the cast fails with
            // ClassCastException.
            IObjectWrapper iObjectWrapper = this.b.n(new ObjectWrapper<>(layoutInflater), new ObjectWrapper<>(viewGroup), bundle2);
            zzcb.b(bundle2, bundle);
            return (View) ObjectWrapper.unwrap(iObjectWrapper);
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            this.b.onDestroy();
            return;
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.b.onLowMemory();
            return;
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.b.onResume();
            return;
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.b.onStart();
            return;
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.b.onStop();
            return;
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }
}
