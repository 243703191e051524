/*
 * Builds the map fragment delegate lazily. createDelegate stores the listener in f and calls n. n
 * goes ahead only when activity g and listener f are both set and the inherited field a is still
 * null, so it can be called repeatedly. On success it gives f a zzav around fragment e and the new
 * delegate, then passes each queued OnMapReadyCallback in h to a.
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
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;

@VisibleForTesting
final class zzaw extends DeferredLifecycleHelper {
    public final Fragment e;
    public Activity g;
    public OnDelegateCreatedListener f;
    /**
     * Holds the OnMapReadyCallback objects waiting for a delegate; n casts each element to that
     * type.
     */
    public final ArrayList h = new ArrayList();
    public zzaw(Fragment fragment) {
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
        // Once a is non-null, later calls return here without creating another delegate.
        if (this.a != null) {
            return;
        }
        // A RemoteException is rethrown as RuntimeRemoteException; a missing Play services error
        // is caught and ignored, so n returns without rethrowing.
        try {
            MapsInitializer.initialize(activity);
            IMapFragmentDelegate iMapFragmentDelegate = zzcc.a(this.g).i2(new ObjectWrapper<>(this.g));
            // A null delegate returns before f is called, leaving h untouched for a later call.
            if (iMapFragmentDelegate == null) {
                return;
            }
            this.f.onDelegateCreated(new zzav(this.e, iMapFragmentDelegate));
            // The cast to zzav needs a to hold a zzav by this point, just after onDelegateCreated;
            // h is cleared only after the loop.
            Iterator iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((zzav) this.a).a((OnMapReadyCallback) iterator.next());
            }
            h.clear();
            return;
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
        catch (GooglePlayServicesNotAvailableException googlePlayServicesNotAvailableException) {}
    }
}
