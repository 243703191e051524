// Stand-in for Play services' Preconditions (play-services-basement, off the classpath): the check
// the Google Maps pieces call.
package com.google.android.gms.common.internal;

public final class Preconditions {

    private Preconditions() {
    }

    /** reference, or a NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
