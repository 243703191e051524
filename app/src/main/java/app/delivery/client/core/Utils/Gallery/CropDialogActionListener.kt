/*
 * Carries out one crop-dialog step per click, reading and writing state held on the CropDialog.
 * The crop step stores the cropped bitmap in resultBitmap, and the confirm step later reads it, so
 * confirm must follow a successful crop. Confirm hands the shrunk, JPEG-degraded image to
 * imageGetter and then closes the gallery sheet, the camera dialog and this dialog.
 */
package app.delivery.client.core.Utils.Gallery

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.View

import com.bumptech.glide.Glide
import com.isseiaoki.simplecropview.CropImageView

import java.io.ByteArrayOutputStream

/**
 * Click handler for the crop dialog, with the step chosen by action: 0 crops, 1 resizes,
 * compresses and delivers, 2 turns the picture a quarter, 3 closes, anything else shows step 1.
 */
class CropDialogActionListener(val dialog: CropDialog, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {

        when(action){
            0 ->
                dialog.run {
                    // When there is no cropped bitmap, nothing changes, so state 2 and
                    // resultBitmap are only set from a real crop.
                    if(binding.cropImageImageView != null && binding.cropImageImageView.croppedBitmap != null){

                        showCropState(2)

                        resultBitmap = binding.cropImageImageView.croppedBitmap

                        Glide.with(requireContext())
                            .load(resultBitmap)
                            .into(binding.croppedImageView)

                    }
                }

            1 ->

                dialog.run {

                    // The !! throws NullPointerException if confirm runs before a crop has stored
                    // resultBitmap.
                    val croppedBitmap = resultBitmap!!
                    var baos = ByteArrayOutputStream()
                    var w = croppedBitmap.width
                    var h = croppedBitmap.height
                    var hb = h.toFloat()
                    var wb = w.toFloat()
                    // Both factors start at 1, so images narrower than 800 px keep full size.
                    var heightFactor = hb/hb
                    var widthFactor = wb/wb
                    // Downscale wide images before compressing
                    if(w in 800..1399){
                        // The factors reduce to 1/2, 1/3 or 1/4 by width band, applied to both
                        // axes. For example, a 1600x1200 crop falls in 1400..2499 and becomes
                        // about 533x400.
                        heightFactor = (hb/2)/hb
                        widthFactor = (wb/2)/wb
                    }else if(w in 1400..2499){
                        heightFactor = (hb/3)/hb
                        widthFactor = (wb/3)/wb
                    }else if(w >= 2500){
                        heightFactor = (hb/4)/hb
                        widthFactor = (wb/4)/wb
                    }
                    val matrix = Matrix()
                    matrix.postScale(widthFactor, heightFactor)
                    // createBitmap with the scale matrix makes the resized copy, and filter false
                    // means no smoothing while scaling.
                    val resizedBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0, w, h, matrix, false)
                    // Encoding as JPEG at quality 50 and decoding back means the receiver gets a
                    // bitmap carrying the compression loss, not the bytes.
                    resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
                    val byteArray = baos.toByteArray()
                    val compressedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)


                    // Each listener is skipped when unset. Dismissing with state loss allowed lets
                    // the dialog close even after its host has saved state.
                    imageGetter?.getImage(compressedBitmap)
                    dismissListener?.dismissGalleryBottomSheet()
                    cameraDismissListener?.dismissCameraDialog()
                    this.dismissAllowingStateLoss()
                }

            2 ->
                dialog.binding.cropImageImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)

            3 ->
                dialog.dismissAllowingStateLoss()

            else ->
                dialog.showCropState(1)

        }

    }

}
