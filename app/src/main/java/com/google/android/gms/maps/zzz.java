/*
 * Subclasses zzam with one no-argument method, e, and no fields.
 */
package com.google.android.gms.maps;

final class zzz extends com.google.android.gms.maps.internal.zzam {
    public final void e() {
        throw null;
    }
}
