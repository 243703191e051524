/*
 * Extends zzaw from the internal package. Z1, a and r each take a zzah handle and build a Marker
 * from it, and the class has no fields.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;

final class zzb extends com.google.android.gms.maps.internal.zzaw {
    public final void Z1(com.google.android.gms.internal.maps.zzah zzah2) {
        new Marker(zzah2);
        throw null;
    }

    public final void a(com.google.android.gms.internal.maps.zzah zzah2) {
        new Marker(zzah2);
        throw null;
    }

    public final void r(com.google.android.gms.internal.maps.zzah zzah2) {
        new Marker(zzah2);
        throw null;
    }
}
