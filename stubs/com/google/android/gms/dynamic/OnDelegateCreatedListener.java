// Stand-in for Play services' OnDelegateCreatedListener (play-services-basement, off the classpath):
// told of the delegate a DeferredLifecycleHelper has created.
package com.google.android.gms.dynamic;

public interface OnDelegateCreatedListener {
    void onDelegateCreated(Object delegate);
}
