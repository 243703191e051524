// Stand-in for Play services' ObjectWrapper (play-services-basement, off the classpath): the Google
// Maps pieces build it with its constructor and read it back with unwrap.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> implements IObjectWrapper {

    private final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    /** The object that wrapper holds. */
    public static Object unwrap(IObjectWrapper wrapper) {
        // Other wrappers throw ClassCastException here, unlike Play services.
        return ((ObjectWrapper<?>) wrapper).wrapped;
    }
}
