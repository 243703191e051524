/*
 * Builds the Street View panorama fragment delegate lazily. createDelegate stores the listener in
 * f and calls n, which goes ahead only when activity g and listener f are set and the inherited
 * field a is still null. It gives f a zzay around fragment e and the delegate from zzcc, then
 * passes each queued callback in h to a and empties h.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.RemoteException;

import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;

@VisibleForTesting
final class zzaz extends DeferredLifecycleHelper {
    public final Fragment e;
    public Activity g;
    public OnDelegateCreatedListener f;
    public final ArrayList h = new ArrayList();

    public zzaz(Fragment fragment) {
        this.e = fragment;
    }

    @Override
    public final void createDelegate(OnDelegateCreatedListener onDelegateCreatedListener) {
        this.f = onDelegateCreatedListener;
        this.n();
    }

    // Creates the delegate once the activity and listener are known, then replays queued callbacks.
    public final void n() {
        Activity activity = this.g;
        if (activity == null) {
            return;
        }
        if (this.f == null) {
            return;
        }
        if (this.a != null) {
            return;
        }
        // A RemoteException is rethrown as RuntimeRemoteException; a missing Play services error
        // is caught and ignored.
        try {
            MapsInitializer.initialize(activity);
            // A null delegate reaches zzay, whose constructor rejects it through checkNotNull
            // before f is called.
            IStreetViewPanoramaFragmentDelegate iStreetViewPanoramaFragmentDelegate = zzcc.a(this.g).H1(new ObjectWrapper<>(this.g));
            this.f.onDelegateCreated(new zzay(this.e, iStreetViewPanoramaFragmentDelegate));
            // The loop runs after onDelegateCreated and casts a to zzay, so a must hold one by
            // then; h is cleared only after every callback has been passed.
            for (final OnStreetViewPanoramaReadyCallback callback : (ArrayList<OnStreetViewPanoramaReadyCallback>) this.h) {
                ((zzay)this.a).a(callback);
            }
            this.h.clear();

        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
        catch (GooglePlayServicesNotAvailableException googlePlayServicesNotAvailableException){

        }
    }
}
