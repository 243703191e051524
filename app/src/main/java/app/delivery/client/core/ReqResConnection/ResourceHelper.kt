package app.delivery.client.core.ReqResConnection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates a layout with the inflater of the given view's context, and sets a view's background.
 */
object ResourceHelper {
    fun inflate(view: View, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(view.context).inflate(layoutId, root, attachToRoot)

    /** Gives target the drawable drawableId as background; view, named name, must not be null. */
    fun applyResource(view: View?, name: String, drawableId: Int, target: View) {
        requireNotNull(view) { "$name is null" }
        target.setBackgroundResource(drawableId)
    }
}
