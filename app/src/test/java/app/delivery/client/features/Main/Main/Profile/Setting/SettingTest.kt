/*
 * Robolectric tests that drive the profile settings screen of MainActivity against the server from
 * ServerTest, checking that name, e-mail, password, language, account deletion and avatar changes
 * reach the server and show on screen. openSettings signs the customer in and builds the activity.
 * It then navigates to the settings destination and waits until either the item list or the error
 * panel is visible. Dialogs are filled through save, which types into the dialog window's fields
 * and clicks its save view, and waitFor polls each condition because the app answers
 * asynchronously. The avatar tests register a content provider under the media store authority
 * that lists one image, supply a 300 by 200 PNG for that image's URI, answer the storage
 * permission through Dexter's activity, and then go through the gallery sheet and the crop dialog.
 */
package app.delivery.client.features.Main.Main.Profile.Setting

import android.Manifest
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.R
import app.delivery.client.Repository.Customer.IndividualCustomerLocalRepo
import app.delivery.client.ServerTest
import app.delivery.client.core.Utils.Gallery.CropDialog
import app.delivery.client.features.Main.Main.Profile.Setting.View.SettingFragment
import app.delivery.client.features.MainActivity.View.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import com.karumi.dexter.DexterActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class SettingTest : ServerTest() {

    /**
     * Each test gets a new class instance, so each starts from this server customer named Ada King
     * with no password, e-mail or avatar set by the tests yet.
     */
    private val customer = server.addCustomer("+15550301").apply { givenName = "Ada"; familyName = "King" }
    /**
     * Set only by openSettings, so navController and settings can be called only after it has run.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun navController() = controller.get().navHost.navController

    /**
     * A soft cast, so this is null while another destination is on top; after a language change it
     * returns a new fragment instance, not the one openSettings returned.
     */
    private fun settings() = controller.get().navHost.childFragmentManager.primaryNavigationFragment as? SettingFragment

    /** Signed in, on the settings screen once it shows the settings, unless online is false. */
    private fun openSettings(online: Boolean = true): SettingFragment {
        // Signing in before the activity is built lets MainActivity start at the main destination
        // instead of sign-in.
        signIn(customer)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { navController().currentDestination?.id == R.id.mainFragment }
        // The network is dropped only after the main screen has loaded, so only the settings load
        // fails and ends in the error panel.
        if (!online) connectivity().setActiveNetworkInfo(null)
        navController().navigate(R.id.ProfileSettingFragment)
        // Waits for either state because an offline open never shows the item list.
        waitFor { settings()?.binding?.run { itemsParent.visibility == View.VISIBLE || parentError.visibility == View.VISIBLE } == true }
        return settings()!!
    }

    /**
     * The shadow lets a test clear or restore the active network info that the app reads.
     */
    private fun connectivity() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))

    private fun Dialog.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Every text shown in view and its children. */
    private fun texts(view: View): List<String> = (view as? TextView)?.let { listOf(it.text.toString()) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList()

    /**
     * requireDialog throws if the dialog does not exist yet, so callers first wait for dialog !=
     * null. Fields that are not listed keep whatever text they already hold, and the Dialog is
     * returned so error views can be looked up afterwards.
     */
    private fun save(dialog: DialogFragment, vararg fields: Pair<Int, String>): Dialog {
        val window = dialog.requireDialog()
        fields.forEach { window.type(it.first, it.second) }
        window.findViewById<View>(R.id.saveTextView).performClick()
        return window
    }

    @Test
    fun nameEmailAndPasswordChangesReachTheServerAndShow() {
        customer.password = "secret1"
        val fr = openSettings()
        // The shown name is the given and family name joined by one space.
        assertEquals("Ada King", fr.binding!!.nameTextView.text.toString())

        fr.binding!!.nameTextView.performClick()
        waitFor { fr.editNameDialog?.dialog != null }
        save(fr.editNameDialog!!, R.id.firstEditText to "Grace", R.id.secondEditText to "Hopper")
        // The screen is checked first; the server's copy is asserted only after the screen has
        // updated.
        waitFor { fr.binding!!.nameTextView.text.toString() == "Grace Hopper" }
        assertEquals("Hopper", customer.familyName)

        fr.binding!!.emailTextView.performClick()
        waitFor { fr.editEmailDialog?.dialog != null }
        save(fr.editEmailDialog!!, R.id.firstEditText to "grace@example.com")
        waitFor { fr.binding!!.emailTextView.text.toString() == "grace@example.com" }
        assertEquals("grace@example.com", customer.email)

        fr.binding!!.passwordTextView.performClick()
        waitFor { fr.changePassDialog?.dialog != null }
        save(fr.changePassDialog!!, R.id.oldPasswordEditText to "secret1", R.id.passwordEditText to "secret22",
            R.id.repeatPasswordEditText to "secret22")
        // Passes only once the server holds the new password and the dialog is no longer added, so
        // the dialog closes on success.
        waitFor { customer.password == "secret22" && fr.changePassDialog?.isAdded == false }
    }

    @Test
    fun theServerAndTheDialogsRefuseWhatTheyMust() {
        customer.password = "secret1"
        val fr = openSettings()
        fr.binding!!.passwordTextView.performClick()
        waitFor { fr.changePassDialog?.dialog != null }
        val pass = save(fr.changePassDialog!!, R.id.oldPasswordEditText to "wrong1", R.id.passwordEditText to "secret22",
            R.id.repeatPasswordEditText to "secret22")
        // The server refuses the wrong current password, and its message appears somewhere in the
        // dialog's window.
        waitFor { "The current password is wrong" in texts(pass.window!!.decorView) }
        // passwordEditText still holds secret22 from the previous save while the repeat field
        // differs, so the dialog shows its own mismatch error instead of asking the server.
        save(fr.changePassDialog!!, R.id.oldPasswordEditText to "secret1", R.id.repeatPasswordEditText to "other22")
        waitFor { pass.findViewById<View>(R.id.repeatPasswordErrorTextView).visibility == View.VISIBLE }
        fr.changePassDialog!!.dismiss()

        fr.binding!!.emailTextView.performClick()
        waitFor { fr.editEmailDialog?.dialog != null }
        val email = save(fr.editEmailDialog!!, R.id.firstEditText to "grace@")
        waitFor { email.findViewById<TextView>(R.id.errorTextView).text.toString() == "Enter a valid e-mail address." }
        fr.editEmailDialog!!.dismiss()

        fr.binding!!.nameTextView.performClick()
        waitFor { fr.editNameDialog?.dialog != null }
        // A name made only of a space is refused as empty.
        val name = save(fr.editNameDialog!!, R.id.firstEditText to " ")
        waitFor { name.findViewById<TextView>(R.id.errorTextView).text.toString() == "Enter the name." }
        // None of the refused edits reached the server: the password is unchanged, the e-mail is
        // still blank and the given name is still Ada.
        assertEquals(listOf("secret1", "", "Ada"), listOf(customer.password, customer.email, customer.givenName))
    }

    @Test
    fun choosingAnotherLanguageChangesTheScreensTexts() {
        val fr = openSettings()
        assertEquals("Settings", fr.binding!!.titleTextView.text.toString())
        fr.binding!!.languageTextView.performClick()
        waitFor { fr.languageDialog?.dialog != null }
        // The language dialog's root view is itself the list, and its rows are bound
        // asynchronously.
        val list = fr.languageDialog!!.requireView() as RecyclerView
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Changing the language replaces the settings fragment, so the wait needs a different
        // instance whose title is now in French.
        waitFor { settings() !== fr && settings()?.binding?.titleTextView?.text.toString() == "Paramètres" }
        assertEquals("fr", customer.language)
    }

    @Test
    fun deletingTheAccountAsksFirstThenDeletesItAndLandsOnSignIn() {
        val fr = openSettings()
        fr.binding!!.deleteAccountTextView.performClick()
        fr.alertDialog!!.findViewById<View>(R.id.binaryDialogNegative)!!.performClick()
        // Running the pending main-thread work lets the dismissal finish before the dialog state
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fr.alertDialog!!.isShowing)
        // Answering no keeps the customer on the server; the same alert is then answered yes.
        assertTrue(server.hasCustomer(customer.id))

        fr.binding!!.deleteAccountTextView.performClick()
        fr.alertDialog!!.findViewById<View>(R.id.binaryDialogPositive)!!.performClick()
        waitFor { navController().currentDestination?.id == R.id.individualSignInFragment }
        assertFalse(server.hasCustomer(customer.id))
    }

    @Test
    fun theErrorStatesRetryLoadsTheSettings() {
        // The current network info is kept before openSettings clears it, so it can be restored
        // later to let the retry succeed.
        val info = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        val fr = openSettings(online = false)
        assertEquals("Check your internet connection and try again.", fr.binding!!.errorTextView.text.toString())
        connectivity().setActiveNetworkInfo(info)
        fr.binding!!.retryTextView.performClick()
        // A retry after the network comes back shows the items loaded from the server.
        waitFor { fr.binding!!.itemsParent.visibility == View.VISIBLE }
        assertEquals("Ada King", fr.binding!!.nameTextView.text.toString())
    }

    /** The media store, with one picture. */
    class Media : ContentProvider() {
        /**
         * Every query answers with one row whose _id is 7, whatever the URI or selection, and that
         * id matches the image URI registered in cropTheDevicesImage; all writes do nothing.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf("_id")).apply { addRow(arrayOf(7L)) }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Clicks the avatar and answers the storage permission through Dexter's screen. */
    private fun pickAvatar(fr: SettingFragment, granted: Boolean) {
        // A granted permission is set before the click so Dexter reports it as granted. A refusal
        // is delivered through Dexter's activity, which is built from the intent the click
        // started. Either way the helper returns only once the gallery sheet has a view.
        val app = RuntimeEnvironment.getApplication()
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        fr.binding!!.avatarImageView.performClick()
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        if (!granted) dexter.onRequestPermissionsResult(42, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor { fr.gallerySheet?.view != null }
    }

    /**
     * The provider and the image stream must be registered before the avatar is tapped, because
     * the gallery lists and decodes the image as soon as it opens.
     */
    private fun cropTheDevicesImage(fr: SettingFragment): CropDialog {
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        val picture = ByteArrayOutputStream()
        // The picture is 300 by 200, not square, so the crop test can show that cropping produces
        // a square.
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture)
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(
            Uri.parse("content://media/external/images/media/7")) { ByteArrayInputStream(picture.toByteArray()) }
        pickAvatar(fr, granted = true)
        val grid = fr.gallerySheet!!.requireView() as RecyclerView
        // The tapped item is the one at adapter position 2, once the grid has bound it; tapping it
        // opens the sheet's crop dialog.
        waitFor { grid.findViewHolderForAdapterPosition(2) != null }
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val crop = fr.gallerySheet!!.cropDialog!!
        waitFor { crop.view != null }
        return crop
    }

    /**
     * Native graphics mode makes bitmap compression and decoding work on real pixels, which the
     * size checks below rely on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCroppedPictureIsUploadedAndShown() {
        val fr = openSettings()
        val crop = cropTheDevicesImage(fr)
        waitFor { crop.binding.cropImageImageView.drawable != null }
        crop.binding.cropImageButton.performClick()
        // The crop result must be square, and its side is used to check the uploaded image.
        val side = crop.resultBitmap!!.width
        assertEquals(side, crop.resultBitmap!!.height)
        crop.binding.confirmButton.performClick()
        val stored = graph.provideIndividualCustomerLocalRepoProvider.get() as IndividualCustomerLocalRepo
        // Passes once the server has the avatar bytes and the locally stored avatar matches the
        // server customer's avatar field.
        waitFor { server.avatar(customer.id) != null && stored.avatar == customer.avatar }
        val uploaded = server.avatar(customer.id)!!.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The bytes that reached the server decode to the same square size as the crop result.
        assertEquals(listOf(side, side), listOf(uploaded.width, uploaded.height))
    }

    @Test
    fun cancellingTheCropUploadsNothing() {
        val fr = openSettings()
        // ivResult is tapped to cancel the crop; after the main looper is idle, the server must
        // still have no avatar.
        cropTheDevicesImage(fr).binding.ivResult.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, server.avatar(customer.id))
    }

    @Test
    fun aPermissionRefusedForGoodOffersTheAppsSettingsPage() {
        val fr = openSettings()
        pickAvatar(fr, granted = false)
        // After a refusal the settings alert offers the system page; its positive button must
        // start the app details settings for this app's package.
        fr.alertDialog!!.findViewById<View>(R.id.binaryDialogPositive)!!.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:app.delivery.client", intent.data.toString())
    }
}
