/*
 * Shows a BinaryDialog over MainActivity with Yes and No listeners that record their answer. Each
 * test then clicks one button and checks that the dialog closes and that only that button's
 * listener ran.
 */
package app.delivery.client.core.Utils.Dialog

import android.view.View
import android.widget.TextView
import app.delivery.client.R
import app.delivery.client.features.MainActivity.View.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BinaryDialogTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val answers = mutableListOf<String>()

    /**
     * Built and shown anew by each test; the title "Sign out" is set but never checked.
     */
    private fun dialog() = BinaryDialog.BinaryDialogBuilder(activity, "Sign out", "Sign out now?").apply {
        positiveButtonText = "Yes"
        negativeText = "No"
        positiveButtonClickListener = View.OnClickListener { answers += "yes" }
        onNegativeClickListener = View.OnClickListener { answers += "no" }
    }.build().apply { show() }

    @Test
    fun confirmingClosesTheDialogAndRunsThePositiveListener() {
        val dialog = dialog()
        // Before the click, the text view and positive button show what the builder was given.
        assertEquals("Sign out now?", dialog.findViewById<TextView>(R.id.binaryDialogText)!!.text.toString())
        assertEquals("Yes", dialog.findViewById<TextView>(R.id.binaryDialogPositive)!!.text.toString())

        dialog.findViewById<View>(R.id.binaryDialogPositive)!!.performClick()

        assertFalse(dialog.isShowing)
        assertEquals(listOf("yes"), answers)
    }

    @Test
    fun cancellingRunsOnlyTheNegativeListener() {
        val dialog = dialog()
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(R.id.binaryDialogNegative)!!.performClick()

        // answers holds only "no", so the positive listener did not also run on cancel.
        assertFalse(dialog.isShowing)
        assertEquals(listOf("no"), answers)
    }
}
