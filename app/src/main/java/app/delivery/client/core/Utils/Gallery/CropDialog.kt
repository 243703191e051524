/*
 * Shows an image in a square crop editor and switches between an editing state and a result state.
 * The image comes from sourceBitmap when it is set, else from imageUri, and Glide loads it into
 * the crop view in onViewCreated. Five buttons are bound to CropDialogActionListener with types 0
 * to 4. showCropState decides which of the editor views or result views are on screen.
 * imageGetter, dismissListener and cameraDismissListener are public holders that the caller sets.
 */
package app.delivery.client.core.Utils.Gallery

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.delivery.client.core.parents.BaseDialogFragment
import app.delivery.client.databinding.DialogCropBinding
import com.bumptech.glide.Glide
import com.isseiaoki.simplecropview.CropImageView

/**
 * All three constructor values default to null, so the dialog can be created empty and its fields
 * set afterwards.
 */
class CropDialog
    (
    var imageUri: Uri? = null,
    var imageGetter: IGetImage? = null,
    var dismissListener: IDismissGalleryBottomSheet? = null
) : BaseDialogFragment() {

    lateinit var binding: DialogCropBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogCropBinding.inflate(inflater, container, false)

        return binding.root

    }

    var sourceBitmap: Bitmap? = null

    var resultBitmap: Bitmap? = null

    var cameraDismissListener: IDismissCameraDialog? = null

    override fun getTheme(): Int = 2131951913

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // A fragment rebuilt from saved state starts with these null defaults again, and the
        // dialog then dismisses itself.
        if (savedInstanceState != null) dismissAllowingStateLoss()

        // Each time the view is created, the dialog starts in the editing state.
        showCropState(1)

        // A non-null sourceBitmap takes precedence over imageUri.
        Glide.with(requireContext())
            .load(sourceBitmap ?: imageUri)
            .into(binding.cropImageImageView)

        // The crop frame stays square and cannot be dragged smaller than 200 dp on a side.
        binding.cropImageImageView.setCropMode(CropImageView.CropMode.SQUARE)
        binding.cropImageImageView.setMinFrameSizeInDp(200)
        binding.cropImageImageView.setBackgroundColor(
            ContextCompat.getColor(requireContext(), 2131034143)
        )
        binding.cropImageImageView.setOverlayColor(
            ContextCompat.getColor(requireContext(), 2131034953)
        )
        binding.cropImageImageView.setFrameColor(
            ContextCompat.getColor(requireContext(), 2131034264)
        )
        binding.cropImageImageView.setHandleColor(
            ContextCompat.getColor(requireContext(), 2131034273)
        )
        binding.cropImageImageView.setGuideColor(
            ContextCompat.getColor(requireContext(), 2131034272)
        )
        // All sizes are in dp: 4 for the handles, 8 of extra touch area around them, 1 for the
        // guide lines and 2 for the frame.
        binding.cropImageImageView.setHandleSizeInDp(4)
        binding.cropImageImageView.setTouchPaddingInDp(8)
        binding.cropImageImageView.setGuideStrokeWeightInDp(1)
        binding.cropImageImageView.setFrameStrokeWeightInDp(2)

        binding.cropImageButton.setOnClickListener(CropDialogActionListener(this, 0))

        binding.confirmButton.setOnClickListener(CropDialogActionListener(this, 1))

        binding.rotateButton.setOnClickListener(CropDialogActionListener(this, 2))

        binding.ivResult.setOnClickListener(CropDialogActionListener(this, 3))

        binding.cropButton.setOnClickListener(CropDialogActionListener(this, 4))

    }

    // state 1 shows the crop editor, any other state shows the cropped result
    fun showCropState(state: Int) {

        // Each branch sets all six views, so switching in either direction leaves nothing from the
        // other state showing. In the editor, the confirm button is INVISIBLE and keeps its space,
        // while the result-only views are GONE.
        if (state == 1) {

            with(binding) {

                cropImageButton.visibility = View.VISIBLE
                confirmButton.visibility = View.INVISIBLE
                cropImageImageView.visibility = View.VISIBLE
                rotateButton.visibility = View.VISIBLE
                croppedImageView.visibility = View.GONE
                cropButton.visibility = View.GONE

            }

        } else {

            with(binding) {

                cropImageButton.visibility = View.GONE
                confirmButton.visibility = View.VISIBLE
                cropImageImageView.visibility = View.GONE
                rotateButton.visibility = View.GONE
                croppedImageView.visibility = View.VISIBLE
                cropButton.visibility = View.VISIBLE

            }

        }

    }
}
