package app.delivery.client.core.Utils.Dialog

import android.app.Dialog
import android.content.Context

/**
 * An announcement from the server, such as a required update.
 */
class AnnoncementDialog(context: Context) : Dialog(context)
