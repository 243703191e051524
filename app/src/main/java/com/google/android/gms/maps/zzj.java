/*
 * Wraps an OnMapLoadedCallback under the IOnMapLoadedCallback interface name. zzb only
 * dereferences it, so a null callback throws NullPointerException.
 */
package com.google.android.gms.maps;

final class zzj extends com.google.android.gms.maps.internal.zzao {
    public final GoogleMap.OnMapLoadedCallback a;

    public zzj(GoogleMap.OnMapLoadedCallback onMapLoadedCallback) {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
        this.a = onMapLoadedCallback;
    }

    public final void zzb() {
        this.a.getClass();
    }
}
