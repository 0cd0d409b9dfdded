/*
 * Drives HomeActivity under Robolectric to its Messages tab. Each test waits for the home page's
 * texts, taps the view tagged "notification", and checks the shown texts that idleUntilShown
 * returns. row() finds a message row by walking the view tree for a visible data-bound row with
 * the given title. The row's discountText visibility serves as its new mark.
 */
package app.message3

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.binding.DetailBinding
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Messages tab of HomeActivity (opened with the intent Navigator.openHome builds), against the stand-in server's messages. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MessageListFragmentTest {

    /** The message row (cell_message_history) whose title is [title]. */
    private fun row(v: View, title: String): DetailBinding? {
        (v.getTag(R.id.dataBinding) as? DetailBinding)?.takeIf { it.titleText.text == title && v.isShown }?.let { return it }
        // The search is depth-first, in child order, and the first visible match under v wins. A
        // view whose own binding doesn't match still has its children searched.
        if (v is ViewGroup) for (i in 0 until v.childCount) row(v.getChildAt(i), title)?.let { return it }
        // Returns null when no visible row has that title; the callers' !! turns that into a test
        // failure.
        return null
    }

    @Test
    fun messagesTabShowsTheMessagesAndATappedOneOpensItsLinkAndLosesItsNewMark() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).setFlags(0)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        idleUntilShown(activity, "Women's new season")
        activity.window.decorView.findViewWithTag<View>("notification").performClick()
        val shown = idleUntilShown(activity, "Welcome")
        // The newest message too: each row takes the grid's full width.
        assertTrue(shown.toString(), shown.containsAll(listOf("Message", "News", "Coupons for you", "Welcome", "Thank you for installing the app.", "New season arrivals")))
        // The test never logs in, so a message meant for members must stay out of the list.
        assertFalse("member-only message shown without login", shown.contains("Your coupon is ready"))
        // A visible discountText is the unread mark; it is checked again after the row's link has
        // been followed.
        assertEquals(View.VISIBLE, row(activity.window.decorView, "Welcome")!!.discountText.visibility)

        // Its link is the home page: the Home tab opens.
        row(activity.window.decorView, "Welcome")!!.root.performClick()
        val home = idleUntilShown(activity, "Women's new season")
        // The home page's text showing without Welcome means the Messages tab was left.
        assertFalse(home.toString(), home.contains("Welcome"))

        activity.window.decorView.findViewWithTag<View>("notification").performClick()
        idleUntilShown(activity, "Welcome")
        // After one visit to its link, Welcome's mark is gone while the untapped message keeps its
        // own, so the mark belongs to each message separately.
        assertEquals(View.GONE, row(activity.window.decorView, "Welcome")!!.discountText.visibility)
        assertEquals(View.VISIBLE, row(activity.window.decorView, "New season arrivals")!!.discountText.visibility)
    }

    /** A message's search link (search/?q=jacket) lists the server's results for the word, as the link opened from outside does. */
    @Test
    fun aMessagesSearchLinkListsTheResultsOfItsWord() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).setup().get()
        idleUntilShown(activity, "Women's new season")
        activity.window.decorView.findViewWithTag<View>("notification").performClick()
        idleUntilShown(activity, "New season arrivals")
        row(activity.window.decorView, "New season arrivals")!!.root.performClick()
        val shown = idleUntilShown(activity, "Kids Fleece Zip Jacket")
        assertTrue(shown.toString(), shown.containsAll(listOf("Ultra Light Down Jacket", "Kids Fleece Zip Jacket")))
        // Only jackets match the word, so other products and the T-Shirts entry must be absent.
        assertFalse(shown.toString(), shown.contains("Stretch Slim Jeans") || shown.contains("T-Shirts"))
    }
}
