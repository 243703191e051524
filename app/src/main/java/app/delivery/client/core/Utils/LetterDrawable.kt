/*
 * Draws a filled circle in colorPrimary with the upper-cased letter text in white, both sized from
 * the current bounds on every draw. The two paints are built once, and alpha and the colour filter
 * are applied to both alike.
 */
package app.delivery.client.core.Utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.delivery.client.R

/**
 * A circle in the app's primary colour, as large as its bounds allow, with letter (in capitals)
 * in white at its centre.
 */
class LetterDrawable(context: Context, private val letter: String) : Drawable() {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
    private val letterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        // For example, 100×60 bounds give a radius of 30, and therefore a text size of 30px.
        val radius = minOf(bounds.width(), bounds.height()) / 2f
        val x = bounds.exactCenterX()
        val y = bounds.exactCenterY()
        canvas.drawCircle(x, y, radius, circlePaint)
        letterPaint.textSize = radius
        // Subtracting (descent + ascent)/2 centres the glyphs vertically. Say ascent is -28 and
        // descent is 7: the baseline lands at y + 10.5.
        canvas.drawText(letter.uppercase(), x, y - (letterPaint.descent() + letterPaint.ascent()) / 2, letterPaint)
    }

    /**
     * This overwrites the alpha of colorPrimary, so a translucent primary colour loses its own
     * alpha.
     */
    override fun setAlpha(alpha: Int) {
        circlePaint.alpha = alpha
        letterPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circlePaint.colorFilter = colorFilter
        letterPaint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent because everything outside the circle stays transparent.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
