/*
 * Extends zzbg; r2 builds a Polygon from the zzam handle it receives, keeping no state.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzbg;
import com.google.android.gms.maps.model.Polygon;

final class zzo extends zzbg {
    public final void r2(com.google.android.gms.internal.maps.zzam zzam2) {
        new Polygon(zzam2);
        throw null;
    }
}
