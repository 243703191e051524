/*
 * Subclasses zzbv with a no-argument V1 and a w1 that unwraps its IObjectWrapper and casts the
 * content to Bitmap.
 */
package com.google.android.gms.maps;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.zzbv;

final class zzq extends zzbv {
    public final void V1() {
        throw null;
    }

    public final void w1(IObjectWrapper iObjectWrapper) {
        Bitmap bitmap = (Bitmap)ObjectWrapper.unwrap(iObjectWrapper);
        throw null;
    }
}
