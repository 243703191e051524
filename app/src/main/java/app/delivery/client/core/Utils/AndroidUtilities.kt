package app.delivery.client.core.Utils

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import app.delivery.client.AndroidApplication
import app.delivery.client.Repository.UserConfig
import app.delivery.client.core.Utils.Dialog.ProgressDialog
import java.text.DecimalFormat
import java.util.Locale

/**
 * Several helpers read the application context and fall back to a default when it is null: density
 * 1 for dp, and no effect for clearAppData.
 */
object AndroidUtilities {

    /** Whether the app's language is written right to left. */
    val isRtl: Boolean
        get() = TextUtils.getLayoutDirectionFromLocale(Locale(selectedLanguage)) == View.LAYOUT_DIRECTION_RTL

    /** A price with grouped digits and up to two decimals, then its currency: "1,234.5 EUR". */
    fun formatPrice(value: Double, currency: String): String =
        (DecimalFormat("#,##0.##").format(value) + " " + currency).trim()

    /**
     * A string resource, or "" without a context.
     */
    fun getString(context: Context?, resId: Int): String = context?.getString(resId) ?: ""

    /**
     * Wipes everything stored on the device for the signed-in customer: tokens, customer and
     * app data.
     */
    fun clearAppData() {
        // commit writes synchronously and blocks until done, unlike apply. Only the
        // UserConfig.NAME preferences file is cleared, and nothing happens while the application
        // context is null.
        AndroidApplication.context?.getSharedPreferences(UserConfig.NAME, Context.MODE_PRIVATE)
            ?.edit()?.clear()?.commit()
    }

    /**
     * A string resource in the app's language (selectedLanguage), whatever the device's locale.
     */
    fun getLocalizedString(context: Context, resId: Int): String {
        // The configuration is copied, so the context's own configuration, and every other string
        // the UI loads, keep the device locale.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(selectedLanguage))
        // A new configuration context is built on every call, and it is used only for this one
        // lookup.
        return context.createConfigurationContext(configuration).getString(resId)
    }

    /** Runs r on the main thread after delay ms. */
    fun runOnUIThread(delay: Long, r: Runnable) {
        // No handler is kept or returned, so a posted runnable can't be removed later. A delay of
        // 0 still posts rather than running inline.
        Handler(Looper.getMainLooper()).postDelayed(r, delay)
    }

    /** Shows text in a short toast. */
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
    /** Opens url in the app the device has for it. */
    fun openUrl(context: Context, url: String) {
        // Throws ActivityNotFoundException when no app handles the URL. Uri.parse does not
        // validate, so a malformed url fails only at that point.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** A dialog that only shows work in progress; the customer can't close it. */
    fun createLoadingDialog(context: Context): AppCompatDialog = ProgressDialog(context, 0)

    /** value dp in pixels, rounded up. */
    fun dp(value: Float): Int =
        Math.ceil(((AndroidApplication.context?.resources?.displayMetrics?.density ?: 1f) * value).toDouble()).toInt()

    /** A round badge with letter on it, in place of a missing picture. */
    fun createLetterDrawable(context: Context, letter: String): Drawable = LetterDrawable(context, letter)
}
