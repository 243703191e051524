/*
 * A dialog fragment that only gets its dependencies injected, from the app component, before the
 * base onCreate runs.
 */
package app.delivery.client.features.Main.OrderDetails.UploadServicePhoto.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseDialogFragment

class UploadServicePhotoDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().uploadServicePhotoComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
