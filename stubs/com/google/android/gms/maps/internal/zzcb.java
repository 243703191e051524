// Stand-in for an internal of Google Maps for Android (play-services-maps): the bundle copies zzay
// makes around its remote calls.
package com.google.android.gms.maps.internal;

import android.os.Bundle;
import android.os.Parcelable;

public final class zzcb {

    private zzcb() {
    }

    /** Copies every value of from into to; nothing when either is null. */
    public static void b(Bundle from, Bundle to) {
        if (from != null && to != null) {
            to.putAll(from);
        }
    }

    public static void c(Bundle bundle, String key, Parcelable value) {
        bundle.putParcelable(key, value);
    }
}
