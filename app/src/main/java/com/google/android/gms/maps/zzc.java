/*
 * Extends zzac; its one method, a, builds a Marker from the zzah handle it receives.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;

final class zzc extends com.google.android.gms.maps.internal.zzac {
    public final void a(com.google.android.gms.internal.maps.zzah zzah2) {
        new Marker(zzah2);
        throw null;
    }
}
