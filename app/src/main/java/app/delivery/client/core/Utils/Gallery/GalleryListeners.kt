package app.delivery.client.core.Utils.Gallery

import android.graphics.Bitmap

/** Receives the picture that the gallery, camera and crop dialogs produced. */
interface IGetImage {
    /**
     * One callback serves all three sources, so an implementation cannot tell which dialog
     * produced the bitmap.
     */
    fun getImage(bitmap: Bitmap)
}

/** Closes the gallery sheet once its picture is delivered. */
interface IDismissGalleryBottomSheet {
    fun dismissGalleryBottomSheet()
}

/** Closes the camera once its picture is delivered. */
interface IDismissCameraDialog {
    fun dismissCameraDialog()
}
