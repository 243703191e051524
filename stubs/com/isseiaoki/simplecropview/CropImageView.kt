// Stand-in for SimpleCropView (com.isseiaoki.simplecropview, not served): an image view with a
// crop frame, centred and as large as the image allows (square in SQUARE mode); the cropped
// bitmap is the picture, turned by the rotations asked for, cut to that frame.
package com.isseiaoki.simplecropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CropImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    enum class CropMode { FREE, SQUARE }

    enum class RotateDegrees(val degrees: Int) { ROTATE_90D(90), ROTATE_M90D(-90) }

    private var cropMode = CropMode.FREE
    private var minFrameSizePx = 0
    private var turn = 0
    private val overlay = Paint()
    private val frame = Paint().apply { style = Paint.Style.STROKE }
    private val dp get() = resources.displayMetrics.density

    fun setCropMode(mode: CropMode) { cropMode = mode; invalidate() }
    fun setMinFrameSizeInDp(size: Int) { minFrameSizePx = (size * dp).toInt() }
    fun setOverlayColor(color: Int) { overlay.color = color }
    fun setFrameColor(color: Int) { frame.color = color }
    /**
     * These four setters ignore their argument, and this stub draws no handles or guide lines,
     * unlike SimpleCropView, which draws both with these settings.
     */
    fun setHandleColor(color: Int) {}
    fun setGuideColor(color: Int) {}
    fun setHandleSizeInDp(size: Int) {}
    fun setTouchPaddingInDp(size: Int) {}
    fun setGuideStrokeWeightInDp(weight: Int) {}
    fun setFrameStrokeWeightInDp(weight: Int) { frame.strokeWidth = weight * dp }

    fun rotateImage(degrees: RotateDegrees) {
        turn = (turn + degrees.degrees + 360) % 360
        // This turns the whole view, frame included, while SimpleCropView turns only the image
        // inside the frame.
        setRotation(turn.toFloat())
    }

    /** The picture cut to the frame, or null while there is none. */
    val croppedBitmap: Bitmap?
        get() {
            val source = (drawable as? BitmapDrawable)?.bitmap ?: return null
            val turned = Bitmap.createBitmap(source, 0, 0, source.width, source.height, Matrix().apply { postRotate(turn.toFloat()) }, true)
            var w = turned.width
            var h = turned.height
            if (cropMode == CropMode.SQUARE) { w = minOf(w, h); h = w }
            // No touch handling moves or resizes the frame here, so the crop is always centred,
            // unlike SimpleCropView, where the user drags the frame.
            return Bitmap.createBitmap(turned, (turned.width - w) / 2, (turned.height - h) / 2, w, h)
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val side = if (cropMode == CropMode.SQUARE) maxOf(minOf(width, height), minFrameSizePx) else width
        val left = (width - side) / 2f
        val top = if (cropMode == CropMode.SQUARE) (height - side) / 2f else 0f
        val bottom = if (cropMode == CropMode.SQUARE) top + side else height.toFloat()
        canvas.drawRect(0f, 0f, width.toFloat(), top, overlay)
        canvas.drawRect(0f, bottom, width.toFloat(), height.toFloat(), overlay)
        canvas.drawRect(left, top, left + side, bottom, frame)
    }
}
