package app.delivery.client.core.ReqResConnection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates a layout with the inflater of the given view's context.
 */
object ResourceHelper {
    /**
     * The inflater comes from view's context, so that context's theme styles the inflated layout.
     */
    fun inflate(view: View, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(view.context).inflate(layoutId, root, attachToRoot)
}
