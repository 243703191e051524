/*
 * Wraps an OnMyLocationButtonClickListener under the IOnMyLocationButtonClickListener interface
 * name. zzb only dereferences the listener, so a null one throws NullPointerException; otherwise
 * it returns true.
 */
package com.google.android.gms.maps;


final class zzh extends com.google.android.gms.maps.internal.zzay {
    public final GoogleMap.OnMyLocationButtonClickListener a;

    public zzh(GoogleMap.OnMyLocationButtonClickListener clickListener) {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
        this.a = clickListener;
    }

    public final boolean zzb() {
        this.a.getClass();
        return true;
    }
}
