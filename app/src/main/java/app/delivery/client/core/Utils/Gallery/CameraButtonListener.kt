/*
 * Handles taps on the camera dialog's two buttons. With type 0 it vibrates for 100 ms and asks the
 * dialog's camera view for a picture snapshot. With any other type it plays an animation on the
 * switch icon and flips the camera facing.
 */
package app.delivery.client.core.Utils.Gallery

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils

class CameraButtonListener(
        val dialog: CameraDialog,
        val type: Int
) :
        View.OnClickListener {

    override fun onClick(view: View) {

        // type 0 takes a picture, any other type switches between the cameras
        if (type == 0) {

            val vibrator =
                    dialog.requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect exists only from API 26, so older devices fall back to the plain
            // duration overload, also 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                vibrator.vibrate(
                        VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
                )
            else vibrator.vibrate(100)
            dialog.binding.cameraView.takePictureSnapshot()

        } else {

            dialog.binding.ivSwitchCamera.startAnimation(
                    AnimationUtils.loadAnimation(
                            dialog.activity,
                            2130772028
                    )
            )
            dialog.binding.cameraView.toggleFacing()

        }

    }

}
