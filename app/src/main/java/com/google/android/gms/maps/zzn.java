/*
 * Extends zzw; m3 builds a Circle from the zzl handle it receives.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Circle;

final class zzn extends com.google.android.gms.maps.internal.zzw {
    public final void m3(com.google.android.gms.internal.maps.zzl zzl2) {
        new Circle(zzl2);
        throw null;
    }
}
