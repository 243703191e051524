/*
 * D0 unwraps its IObjectWrapper and casts the content to Location, so a wrapper holding anything
 * else fails with ClassCastException.
 */
package com.google.android.gms.maps;

import android.location.Location;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.zzba;

final class zzg extends zzba {
    public final void D0(IObjectWrapper iObjectWrapper) {
        Location location = (Location)ObjectWrapper.unwrap(iObjectWrapper);
        throw null;
    }
}
