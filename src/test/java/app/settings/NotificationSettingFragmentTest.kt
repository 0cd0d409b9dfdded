/*
 * Opens the notification settings from the membership tab and reads the on or off state of each
 * shown switch. It then turns the first one off through its row and reopens the screen to see that
 * state come back.
 */
package app.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.config.NavigationTab
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.views
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class NotificationSettingFragmentTest {
    /**
     * Runs the main looper in 100 rounds of 100 ms, with short real sleeps between them, then
     * returns the checked state of each shown switch in view order.
     */
    private fun switches(home: HomeActivity): List<Boolean> {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (home.fragNavController().currentFragment is NotificationSettingFragment &&
                views(home.window.decorView, SwitchCompat::class.java).any { it.isShown }) return@repeat
            Thread.sleep(20)
        }
        return views(home.window.decorView, SwitchCompat::class.java).filter { it.isShown }.map { it.isChecked }
    }

    /** Membership tab, App settings, Notification settings: a switch turned off is saved, and read back from the server on the next visit. */
    @Test
    fun aNotificationSettingSavedIsReadBack() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("fromOnboarding", false)).setup().get()
        // The 500 ms idle lets work posted during setup run before the tab is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        home.window.decorView.findViewWithTag<View>(NavigationTab.MEMBERSHIP.tag).performClick()
        clickShown(home, "App settings")
        clickShown(home, "Notification settings")
        assertEquals(listOf(true, true, true), switches(home))
        // Once loaded, each switch can be used.
        assertEquals(listOf(true, true, true), views(home.window.decorView, SwitchCompat::class.java).filter { it.isShown }.map { it.isEnabled })
        assertTrue(shownTexts(home.window.decorView).containsAll(listOf("Message", "News", "Orders")))

        (views(home.window.decorView, SwitchCompat::class.java).first { it.isShown }.parent as View).performClick()
        // Gives the change from the row click just above time to be sent: 40 rounds of looper
        // time, each followed by a real sleep.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        // Going back and opening the screen again makes it load the states anew instead of keeping
        // the old switches.
        home.onBackPressed()
        clickShown(home, "Notification settings")
        // Only the first switch, the one whose row was clicked, is now off.
        assertEquals(listOf(false, true, true), switches(home))
    }
}
