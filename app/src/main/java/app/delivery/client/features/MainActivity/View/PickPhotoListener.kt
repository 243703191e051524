/*
 * Adapts Dexter's single-permission callbacks to SettingFragmentListener. A grant is forwarded as
 * it is, and a denial is forwarded with whether it is permanent. When a rationale is due, the
 * request simply goes on without showing anything.
 */
package app.delivery.client.features.MainActivity.View

import app.delivery.client.features.Main.Main.Profile.Setting.View.SettingFragmentListener
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Hands the answer to the storage permission the avatar's picture needs to listener.
 */
class PickPhotoListener(private val listener: SettingFragmentListener) : PermissionListener {

    override fun onPermissionGranted(response: PermissionGrantedResponse) = listener.onPermissionGranted()

    override fun onPermissionDenied(response: PermissionDeniedResponse) =
        listener.onPermissionDenied(response.isPermanentlyDenied)

    /**
     * The token must be continued or cancelled; continuing it lets the system permission prompt
     * appear instead of leaving the request pending.
     */
    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) =
        token.continuePermissionRequest()
}
