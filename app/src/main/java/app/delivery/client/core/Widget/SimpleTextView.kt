package app.delivery.client.core.Widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView in the regular face of the app's font.
 */
open class SimpleTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
