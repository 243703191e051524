// Stand-in for an internal of Google Maps for Android (play-services-maps), missing from the first
// commit: the map fragment's lifecycle delegate that zzaw creates and hands its ready callbacks.
package com.google.android.gms.maps;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.internal.IMapFragmentDelegate;

final class zzav {

    zzav(Fragment fragment, IMapFragmentDelegate delegate) {
    }

    /** No remote map exists here (zzcc never creates a delegate), so callback is never called. */
    public void a(OnMapReadyCallback callback) {
    }
}
