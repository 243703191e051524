/*
 * Extends zzak; a0 builds a MapCapabilities object from the zzae handle it receives.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MapCapabilities;

final class zzs extends com.google.android.gms.maps.internal.zzak {
    public final void a0(com.google.android.gms.internal.maps.zzae zzae2) {
        new MapCapabilities(zzae2);
        throw null;
    }
}
