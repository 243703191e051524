/*
 * Checks CircleTransform on a bitmap taken from Glide's pool, and that a null bitmap gives null.
 */
package app.delivery.client.core.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleTransformTest {

    @Test
    public void avatarIsCutToACircleFromTheCentredSquare() {
        // 300x200: green margins that the centre crop drops, red then blue in the kept square
        Bitmap source = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            // Columns 0-49 and 250-299 are green, 50-149 red and 150-249 blue; the centred 200-px
            // square keeps source columns 50-249, so its left half is red and its right half blue.
            int colour = x < 50 || x >= 250 ? Color.GREEN : x < 150 ? Color.RED : Color.BLUE;
            for (int y = 0; y < 200; y++) source.setPixel(x, y, colour);
        }
        Context context = RuntimeEnvironment.getApplication();

        // as Glide applies it to a loaded avatar
        Bitmap result = new CircleTransform()
                .transform(context, BitmapResource.obtain(source, Glide.get(context).getBitmapPool()), 200, 200)
                .get();

        assertEquals(200, result.getWidth());
        assertEquals(200, result.getHeight());
        // The corners lie outside the circle: (0,0) is about 141 px from the centre (100,100),
        // past the 100-px radius, so they are transparent.
        assertEquals(0, Color.alpha(result.getPixel(0, 0)));
        assertEquals(0, Color.alpha(result.getPixel(199, 199)));
        assertEquals(Color.RED, result.getPixel(20, 100));
        assertEquals(Color.BLUE, result.getPixel(180, 100));
        // (60,20) is about 89 px from the centre, inside the circle, and left of column 100, so it
        // is red.
        assertEquals(Color.RED, result.getPixel(60, 20));
    }

    @Test
    public void noBitmapGivesNull() {
        assertNull(new CircleTransform().transform(new BitmapPoolAdapter(), null, 200, 200));
    }
}
