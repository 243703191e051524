/*
 * Extends zzh from the internal package. a and r are declared to return IObjectWrapper, and each
 * builds a Marker from the zzah handle it receives.
 */
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.Marker;

final class zzf extends com.google.android.gms.maps.internal.zzh {
    public final IObjectWrapper a(com.google.android.gms.internal.maps.zzah zzah2) {
        new Marker(zzah2);
        throw null;
    }

    public final IObjectWrapper r(com.google.android.gms.internal.maps.zzah zzah2) {
        new Marker(zzah2);
        throw null;
    }
}
