package app.delivery.client.core.Utils.Dialog

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import app.delivery.client.R

/**
 * A dialog that only shows work in progress, in the theme style (0 for the context's own); the
 * customer can't close it.
 */
class ProgressDialog(context: Context, style: Int) : AppCompatDialog(context, style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_dialog)
        // Set in onCreate, so back presses and outside taps never close it, and callers must
        // dismiss it themselves.
        setCancelable(false)
    }
}
