package app.delivery.client.core.ReqResConnection

import android.view.View

/**
 * Looks the screens give their views at run time.
 */
object ViewStyles {

    /**
     * Gives target the drawable drawableId as its background. view is the binding's view named
     * viewName (callers pass the same view as target); a missing view fails under that name.
     */
    fun applyBackground(view: View?, viewName: String, drawableId: Int, target: View) {
        // Throws IllegalStateException with "<viewName> is null" before the background changes.
        checkNotNull(view) { "$viewName is null" }
        target.setBackgroundResource(drawableId)
    }
}
