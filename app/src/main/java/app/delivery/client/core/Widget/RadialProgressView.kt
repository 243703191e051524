/*
 * Each onDraw paints a 270° arc starting at angle, advances angle by 6° and requests the next
 * frame while the view is shown. The spin therefore runs only as long as the view is visible.
 */
package app.delivery.client.core.Widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.delivery.client.R

/**
 * A turning arc that shows work in progress.
 */
class RadialProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The stroke is 3dp, converted to pixels once at construction.
        strokeWidth = 3 * resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
    private val bounds = RectF()
    private var angle = 0f

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth
        // The inset keeps the stroke, which is centred on the oval's edge, inside the view.
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, angle, 270f, false, paint)
        // At 6° per frame a full turn takes 60 frames, which is about one second at 60 fps.
        angle = (angle + 6f) % 360f
        if (isShown) postInvalidateOnAnimation()
    }
}
