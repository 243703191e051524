// Stand-in for Play services' DeferredLifecycleHelper (play-services-base, not served): what the
// Google Maps pieces zzaw and zzaz extend, reading the created delegate as the field a.
package com.google.android.gms.dynamic;

public abstract class DeferredLifecycleHelper {

    /** The delegate once created, null before. */
    protected Object a;

    protected abstract void createDelegate(OnDelegateCreatedListener listener);
}
