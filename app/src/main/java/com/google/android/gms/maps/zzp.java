/*
 * Extends zzbi; E0 builds a Polyline from the zzap handle it receives, keeping no state.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzbi;
import com.google.android.gms.maps.model.Polyline;

final class zzp extends zzbi {
    public final void E0(com.google.android.gms.internal.maps.zzap zzap2) {
        new Polyline(zzap2);
        throw null;
    }
}
