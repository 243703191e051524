package app.delivery.client.features.Main.Main.Profile.Setting.View

/**
 * What the settings screen does with the answer to the avatar's storage permission.
 */
class SettingFragmentListener(val fr: SettingFragment) {

    fun onPermissionGranted() {
        fr.photoPickerBusy = false
    }

    /** forGood: the customer asked not to be asked again. */
    fun onPermissionDenied(forGood: Boolean) {
        fr.photoPickerBusy = false
    }
}
