// Stand-in for Play services' GooglePlayServicesNotAvailableException (play-services-basement, off
// the classpath): Play services don't run here, so the maps internals always throw it.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
}
