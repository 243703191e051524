/*
 * Subclasses zzj with two no-argument methods, I0 and deactivate, and no fields.
 */
package com.google.android.gms.maps;

final class zzt extends com.google.android.gms.maps.internal.zzj {
    public final void I0() {
        throw null;
    }

    public final void deactivate() {
        throw null;
    }
}
