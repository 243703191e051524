package app.delivery.client.Interfaces

import android.text.Editable

/**
 * The parts of a text change a field's owner wants, through MyTextWatcher.
 */
interface IMyTextWatcher {
    /**
     * beforeTextChanged gets no text; only afterTextChanged sees the field's content.
     */
    fun beforeTextChanged()
    fun afterTextChanged(s: Editable)
}
