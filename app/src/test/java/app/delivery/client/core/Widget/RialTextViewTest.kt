/*
 * Sets text on a RialTextView built with no attributes: 1234567 reads back as 1,234,567, with a
 * comma every three digits, and null reads back as an empty string.
 */
package app.delivery.client.core.Widget

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RialTextViewTest {
    @Test
    fun groupsTheDigitsAndShowsNullAsEmpty() {
        val view = RialTextView(RuntimeEnvironment.getApplication(), null)
        view.text = "1234567"
        assertEquals("1,234,567", view.text)
        view.text = null
        assertEquals("", view.text)
    }
}
