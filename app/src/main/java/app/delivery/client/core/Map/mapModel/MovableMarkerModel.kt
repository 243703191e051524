package app.delivery.client.core.Map.mapModel

import android.animation.ValueAnimator
import android.os.Handler

/**
 * A marker that slides to its new positions (a driver on the way). handler, runnable and animator
 * are those of its latest move: the runnable posted on handler starts the animator.
 */
class MovableMarkerModel(lat: Double, lng: Double) : QMarker(lat, lng) {
    /**
     * All three start null, so code stopping a move must check each before use.
     */
    var handler: Handler? = null
    var runnable: Runnable? = null
    var animator: ValueAnimator? = null
}
