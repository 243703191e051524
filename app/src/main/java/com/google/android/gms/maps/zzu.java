/*
 * Subclasses zzm with one no-argument method, v2, and no fields.
 */
package com.google.android.gms.maps;

final class zzu extends com.google.android.gms.maps.internal.zzm {
    public final void v2() {
        throw null;
    }
}
