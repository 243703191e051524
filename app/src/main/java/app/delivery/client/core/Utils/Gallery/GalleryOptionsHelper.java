/*
 * Static helpers that assign or null out fields on a BitmapFactory.Options, mark a view as
 * important for autofill, and cast an object to an AutofillManager.AutofillCallback.
 */
package app.delivery.client.core.Utils.Gallery;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.view.View;
import android.view.autofill.AutofillManager;

public abstract class GalleryOptionsHelper {
    public static void clearOutConfig(BitmapFactory.Options opts) { opts.outConfig = null; }
    public static void clearPreferredColorSpace(BitmapFactory.Options opts) {
        opts.inPreferredColorSpace = null;
    }
    public static void clearOutColorSpace(BitmapFactory.Options opts) { opts.outColorSpace = null; }
    public static void setPreferredColorSpace(
            BitmapFactory.Options opts,
            ColorSpace colorSpace) {
        opts.inPreferredColorSpace = colorSpace;
    }

    /**
     * Sets the view to IMPORTANT_FOR_AUTOFILL_YES instead of the platform's default choice.
     */
    public static void setImportantForAutofill(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    /**
     * Throws ClassCastException when the object is of another type; a null argument is returned as
     * null.
     */
    public static AutofillManager.AutofillCallback castToAutofillCallback(Object autofillCallback) {
        return (AutofillManager.AutofillCallback) autofillCallback;
    }
}
