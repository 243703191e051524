/*
 * Subclasses zzaa: p2 builds an IndoorBuilding from the zzy handle it receives, and zzb takes no
 * arguments.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.IndoorBuilding;

final class zzk extends com.google.android.gms.maps.internal.zzaa {
    public final void p2(com.google.android.gms.internal.maps.zzy zzy2) {
        new IndoorBuilding(zzy2);
        throw null;
    }

    public final void zzb() {
        throw null;
    }
}
