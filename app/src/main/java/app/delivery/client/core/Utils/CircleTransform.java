/*
 * Glide bitmap transformation that crops an image to its centred square and paints that square as
 * an anti-aliased circle on a bitmap of the same size. The bitmap is taken from Glide's pool when
 * one is available. Equality, hash code and disk cache key all come from the class name, so Glide
 * treats any two instances as the same transformation.
 */
package app.delivery.client.core.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleTransform extends BitmapTransformation {

    /**
     * outWidth and outHeight are not read, so the result's size depends only on the source bitmap.
     */
    @Override
    public final Bitmap transform(
            BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {


        if (toTransform == null) {
            return null;
        }

        // The shorter side sets the circle's size; for a 300x200 source the diameter is 200.
        final int diameter = Math.min(toTransform.getWidth(), toTransform.getHeight());

        // Offsets centre the square: for 300x200 they are (300-200)/2 = 50 and 0, so columns 50 to
        // 249 are kept.
        final Bitmap squared = Bitmap.createBitmap(toTransform
                , (toTransform.getWidth() - diameter) / 2
                , (toTransform.getHeight() - diameter) / 2
                , diameter
                , diameter);

        // Reuses a pooled ARGB_8888 bitmap of exactly diameter x diameter, and allocates a new one
        // only when the pool returns null.
        Bitmap bitmap = pool.get(diameter, diameter, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        // The shader fills whatever is drawn with the square's pixels; the circle stays inside the
        // square, so the CLAMP edges are never sampled.
        paint.setShader(new BitmapShader(squared,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        // Centre and radius are both half the diameter, so the circle touches all four edges of
        // the bitmap.
        float r = diameter / 2f;
        canvas.drawCircle(r, r, r, paint);

        return bitmap;
    }


    /**
     * The class name keys the transformation in Glide's caches; every instance is equal.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getClass().getName().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleTransform;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
