/*
 * Builds a picker sheet whose list holds two leading tiles, then, when showDeviceImages is set,
 * the device's images. Tapping a device image, or getting a result back from the system picker,
 * leads to onImageSelected, which opens a CropDialog with the URI, imageGetter and this sheet. The
 * camera tile opens a CameraDialog that receives the same imageGetter and this sheet as its
 * dismiss listener. Either dialog can then close the sheet through dismissGalleryBottomSheet.
 */
package app.delivery.client.core.Utils.Gallery

import android.content.ContentUris
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.R
import app.delivery.client.core.parents.BaseBottomSheetDialog

/**
 * The sheet to pick a picture from: the camera, the system gallery or the device's images (only
 * when showDeviceImages, that is when they may be read). The picture, cropped, goes to imageGetter.
 */
class GalleryBottomSheet(var imageGetter: IGetImage? = null) : BaseBottomSheetDialog(), ISelectImage,
    IDismissGalleryBottomSheet {

    /**
     * Read only in onViewCreated, so it must be set before the sheet is shown.
     */
    var showDeviceImages = true
    /**
     * Replaced on every pick; it holds only the last CropDialog opened.
     */
    var cropDialog: CropDialog? = null

    /**
     * Registered as a property initializer so that registration happens before the fragment is
     * created, which registerForActivityResult requires. A cancelled pick returns a null uri and
     * nothing happens.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { onImageSelected(it.toString()) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_gallery, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first two entries stand for the camera and gallery tiles.
        val imageUris = arrayListOf("", "")
        // Device URIs follow the two "" placeholders, so device image n sits at list index n + 2.
        if (showDeviceImages) imageUris += deviceImages()
        (view as RecyclerView).adapter = ImageAdapter(requireContext(), imageUris, this)
    }

    /** The device's images, newest first. */
    private fun deviceImages(): List<String> {
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Only _ID is queried, newest DATE_ADDED first. Each id becomes a content URI, for example
        // 42 becomes the images URI plus /42. The sequence ends at the first failed moveToNext.
        // use closes the cursor, and a null cursor gives an empty list.
        return requireContext().contentResolver.query(images, arrayOf(MediaStore.Images.Media._ID), null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC")?.use { cursor ->
            generateSequence { if (cursor.moveToNext()) ContentUris.withAppendedId(images, cursor.getLong(0)).toString() else null }.toList()
        } ?: emptyList()
    }

    override fun onCameraSelected() {
        CameraDialog().apply {
            imageGetter = this@GalleryBottomSheet.imageGetter
            dismissListener = this@GalleryBottomSheet
        }.show(parentFragmentManager, "")
    }

    override fun onGallerySelected() = pickImage.launch("image/*")

    override fun onImageSelected(imageUri: String) {
        cropDialog = CropDialog(Uri.parse(imageUri), imageGetter, this)
        cropDialog?.show(parentFragmentManager, "")
    }

    /**
     * Allowing state loss lets the sheet close even after its state has been saved, without
     * throwing.
     */
    override fun dismissGalleryBottomSheet() = dismissAllowingStateLoss()
}
