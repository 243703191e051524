// Stand-in for Play services' IObjectWrapper (play-services-basement, taken off the classpath because
// its ObjectWrapper has no public constructor): an object handed across to the maps internals.
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}
