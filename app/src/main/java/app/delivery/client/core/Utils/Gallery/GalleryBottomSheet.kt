package app.delivery.client.core.Utils.Gallery

import app.delivery.client.core.parents.BaseBottomSheetDialog

/**
 * The sheet to pick a picture from: the camera, the system gallery or the device's images.
 */
class GalleryBottomSheet : BaseBottomSheetDialog()
