package app.delivery.client.features.Main.Main.Profile.Setting.View

import app.delivery.client.R
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.Utils.Dialog.BinaryDialog
import app.delivery.client.core.Utils.Gallery.ActionClickListener
import app.delivery.client.core.Utils.Gallery.GalleryBottomSheet
import kotlin.jvm.internal.Ref

/**
 * What the settings screen does with the answer to the avatar's storage permission: the gallery
 * sheet, with the device's images once they may be read. Refused for good, the sheet keeps its
 * camera and system-gallery tiles, and a dialog offers the app's system settings page.
 */
class SettingFragmentListener(val fr: SettingFragment) {

    /**
     * Permission given: the sheet also lists the device's images.
     */
    fun onPermissionGranted() {
        openGallery(true)
    }

    /** forGood: the customer asked not to be asked again. */
    fun onPermissionDenied(forGood: Boolean) {
        // After a plain refusal nothing opens, and the next tap asks again.
        if (!forGood) return
        val sheet = openGallery(false)
        val context = fr.requireContext()
        // This is a holder, because the click listener needs the dialog before build() has
        // returned it; element is filled right after.
        val dialog = Ref.ObjectRef<BinaryDialog?>()
        dialog.element = BinaryDialog.BinaryDialogBuilder(context,
            AndroidUtilities.getString(context, R.string.warning),
            AndroidUtilities.getString(context, R.string.storagePermissionDenied)).apply {
            positiveButtonText = AndroidUtilities.getString(context, R.string.openSettings)
            negativeText = AndroidUtilities.getString(context, R.string.cancel)
            positiveButtonClickListener = ActionClickListener(0, dialog, sheet)
        }.build()
        // Stored on the fragment so onDestroyView closes it.
        fr.alertDialog = dialog.element
        dialog.element?.show()
    }

    private fun openGallery(showDeviceImages: Boolean): GalleryBottomSheet {
        // The new sheet replaces whatever fr.gallerySheet held, and photoPickerBusy then tracks
        // this one.
        fr.gallerySheet = GalleryBottomSheet(fr).apply { this.showDeviceImages = showDeviceImages }
        fr.gallerySheet!!.show(fr.childFragmentManager, "")
        return fr.gallerySheet!!
    }
}
