/*
 * Passes text edits to an IMyTextWatcher: a call with no details before a change, then the edited
 * text after it.
 */
package app.delivery.client.core.Utils

import android.text.Editable
import android.text.TextWatcher
import app.delivery.client.Interfaces.IMyTextWatcher

/**
 * A TextWatcher that passes the change on to listener.
 */
class MyTextWatcher(private val listener: IMyTextWatcher) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = listener.beforeTextChanged()

    /**
     * Mid-change events are not forwarded; the listener never sees them.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) = listener.afterTextChanged(s)
}
