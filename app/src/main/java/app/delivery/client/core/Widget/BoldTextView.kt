package app.delivery.client.core.Widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView in the bold face of the app's font.
 */
open class BoldTextView(context: Context?, attrs: AttributeSet?) : AppCompatTextView(context!!, attrs) {
    init {
        // Keeps the typeface the attributes already set and only makes its style bold.
        setTypeface(typeface, Typeface.BOLD)
    }
}
