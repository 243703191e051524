package app.delivery.client.core.Widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText in the regular face of the app's font.
 */
open class SimpleEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
