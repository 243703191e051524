// Stand-in for SimpleRatingBar (package com.willy.ratingbar, not served): a row of stars whose
// rating is set by a touch and told to the listener, under the R8 name b the code implements.
package com.willy.ratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil

open class BaseRatingBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnRatingChangeListener { fun b(rating: Float) }

    var numStars = 5
    private var listener: OnRatingChangeListener? = null
    private val paint = Paint().apply { color = Color.rgb(255, 193, 7) }

    var rating = 0f
        set(value) {
            field = value.coerceIn(0f, numStars.toFloat())
            invalidate()
            listener?.b(field)
        }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && width > 0) rating = ceil(event.x * numStars / width)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val star = width.toFloat() / numStars
        // Only filled stars show, as circles; SimpleRatingBar draws empty and filled stars.
        for (i in 0 until rating.toInt()) canvas.drawCircle(star * i + star / 2, height / 2f, minOf(star, height.toFloat()) / 3, paint)
    }
}
