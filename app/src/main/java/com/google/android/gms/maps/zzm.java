/*
 * Extends zzy; l1 builds a GroundOverlay from the zzv handle it receives.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.GroundOverlay;

final class zzm extends com.google.android.gms.maps.internal.zzy {
    public final void l1(com.google.android.gms.internal.maps.zzv zzv2) {
        new GroundOverlay(zzv2);
        throw null;
    }
}
