/*
 * Subclasses zzbc with one no-argument method, R2, and no fields.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzbc;

final class zzi extends zzbc {
    public final void R2() {
        throw null;
    }
}
