package app.delivery.client.core.Utils.Dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import app.delivery.client.R

/**
 * An announcement from the server, such as a required update: its message and one button.
 */
class AnnoncementDialog(context: Context) : Dialog(context) {

    init {
        setContentView(R.layout.dialog_announcement)
        // Back and outside taps do nothing, so the button listener is the only way out and must
        // dismiss the dialog itself.
        setCancelable(false)
    }

    fun show(message: String, buttonListener: View.OnClickListener) {
        findViewById<TextView>(R.id.announcementTextView).text = message
        findViewById<View>(R.id.announcementButton).setOnClickListener(buttonListener)
        show()
    }
}
