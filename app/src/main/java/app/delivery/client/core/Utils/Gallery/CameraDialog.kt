/*
 * Shows a full-screen camera dialog whose camera view follows the fragment: it is opened on
 * resume, closed on pause and destroyed with the view. onViewCreated registers a camera listener,
 * wires the capture and switch icons to CameraButtonListener with types 0 and 1, and sets
 * metering, flash, preview and gestures. A taken snapshot is converted to a bitmap, and the result
 * goes to a DelegatingCallbacks built from this dialog and 0.
 */
package app.delivery.client.core.Utils.Gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delivery.client.core.parents.BaseDialogFragment
import app.delivery.client.databinding.DialogCameraBinding
import app.util.DelegatingCallbacks
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Preview
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction

class CameraDialog : BaseDialogFragment(), IDismissCameraDialog {

    /**
     * Set in onCreateView and read by CameraButtonListener, so it must not be used before the view
     * exists.
     */
    lateinit var binding: DialogCameraBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogCameraBinding.inflate(inflater, container, false)

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.cameraView.destroy()
    }

    override fun onPause() {
        super.onPause()
        binding.cameraView.close()
    }

    override fun onResume() {
        super.onResume()
        binding.cameraView.open()
    }

    override fun getTheme(): Int = 2131951913

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // A dialog recreated from saved state dismisses itself, but the rest of the setup below
        // still runs.
        if (savedInstanceState != null) dismissAllowingStateLoss()

        // The camera view also follows the view lifecycle owner, alongside the explicit open,
        // close and destroy calls in this class.
        binding.cameraView.setLifecycleOwner(this.viewLifecycleOwner)
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onCameraClosed() {
                super.onCameraClosed()
            }

            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
                // Camera errors are shown as a message, and a null exception message is shown as
                // the text "null".
                showMessage(view, exception.message.toString())
            }

            override fun onPictureTaken(result: PictureResult) {
                // the captured picture is handed over to the crop dialog, with the same image and
                // dismiss receivers as this one, so the cropped result reaches the original caller
                result.toBitmap(DelegatingCallbacks(this@CameraDialog, 0))
            }
        })

        binding.ivCapture.setOnClickListener(CameraButtonListener(this, 0))
        binding.ivSwitchCamera.setOnClickListener(CameraButtonListener(this, 1))

        with(binding) {

            cameraView.setPictureSnapshotMetering(true)
            // Autofocus is requested at the view's centre. For example, a 1080 by 1920 view
            // focuses at (540, 960).
            val pointX = cameraView.width.toFloat() / 2
            val pointY = cameraView.height.toFloat() / 2
            cameraView.startAutoFocus(pointX, pointY)
            cameraView.flash = Flash.AUTO
            cameraView.preview = Preview.GL_SURFACE
            // Pinch zooms, and a tap focuses at the touched point.
            cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM)
            cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS)

        }

    }

    var imageGetter: IGetImage? = null

    var dismissListener: IDismissGalleryBottomSheet? = null

    /**
     * Closes the dialog through IDismissCameraDialog, and dismissAllowingStateLoss lets this
     * happen even after the fragment's state has been saved.
     */
    override fun dismissCameraDialog() = dismissAllowingStateLoss()

}
