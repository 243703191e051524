// Stand-in for an internal of Google Maps for Android (play-services-maps): the fragment lifecycle
// that zzay forwards, under the names zzay overrides.
package com.google.android.gms.maps.internal;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface StreetViewLifecycleDelegate {
    void onCreate(Bundle savedInstanceState);

    void g();

    void onSaveInstanceState(Bundle outState);

    void i();

    void onInflate(Activity activity, Bundle options, Bundle savedInstanceState);

    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onDestroy();

    void onLowMemory();

    void onResume();

    void onStart();

    void onStop();
}
