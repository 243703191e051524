/*
 * Subclasses zzbe with one no-argument method, c3, and no fields.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzbe;

final class zzr extends zzbe {
    public final void c3() {
        throw null;
    }
}
