/*
 * Drives the notification prompt through the home activity's tabs, with the app's notifications
 * turned off before each test. openTab taps a tab, waits for its screen fragment, and returns the
 * binding of the prompt's dialog only while that dialog shows. The tests then tap its buttons and
 * check what was stored in the 'timestamp' preferences and which activity was started.
 */
package app.message3

import android.content.Context
import android.app.NotificationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import app.binding.CheckBinding
import app.config.NavigationTab
import app.favorite2.WishlistFragment
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.views
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The prompt to turn notifications on in the OS settings, on the Messages and Wishlist tabs: shown while the app's notifications are off. */
@RunWith(AppTestRunner::class)
class EnablePushNotificationDialogTest {
    /**
     * The prompt records into this file, and the tests read 'donotshow' and 'lastTimestamp' from
     * it to see what a tap stored.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("timestamp", Context.MODE_PRIVATE)

    /**
     * This runs before each test, so the prompt can appear unless a test turns notifications back
     * on, as noPromptWhileNotificationsAreOn does.
     */
    @Before
    fun turnNotificationsOff() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)

    /** Opens the tab once its screen is up; the prompt it shows, or null. */
    private fun openTab(home: HomeActivity, tab: NavigationTab, screen: Class<*>): CheckBinding? {
        home.window.decorView.findViewWithTag<View>(tab.tag).performClick()
        // Polls for up to 100 rounds, each with 100 ms of looper time and a 20 ms real sleep,
        // until the current fragment is an instance of the given screen class.
        for (i in 0 until 100) {
            if (screen.isInstance(home.fragNavController().currentFragment)) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The prompt is found by tag in the screen fragment's child fragment manager; a missing
        // fragment, or one of another type, gives null.
        val dialog = home.fragNavController().currentFragment!!.childFragmentManager.findFragmentByTag("NotificationDialogFragment") as? EnablePushNotificationDialog
        // Gives null unless the dialog is showing; otherwise the binding is found from the single
        // CheckBox in the dialog's window.
        return dialog?.dialog?.takeIf { it.isShowing }?.let { DataBindingUtil.findBinding(views(it.window!!.decorView, CheckBox::class.java).single()) }
    }

    @Test
    fun theMessagesTabAsksAndItsSettingsButtonOpensTheOsSettingsAndStoresTheOptOut() {
        val home = openHome()
        val prompt = openTab(home, NavigationTab.NOTIFICATION, MessageListFragment::class.java)!!
        assertTrue(shownTexts(prompt.root).containsAll(listOf("Do not show again", "Notification settings", "Close")))
        prompt.checkBox.performClick()
        prompt.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(home).nextStartedActivity.action)
        assertTrue(prefs.getBoolean("donotshow", false))
    }

    @Test
    fun thePromptClosedOnTheWishlistTabIsNotShownAgainWithinTwoWeeks() {
        val home = openHome()
        openTab(home, NavigationTab.WISHLIST, WishlistFragment::class.java)!!.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Any stored time other than the -1 default shows the close was recorded; the Messages tab
        // opened right after then shows no prompt.
        assertNotEquals(-1L, prefs.getLong("lastTimestamp", -1L))
        assertNull(openTab(home, NavigationTab.NOTIFICATION, MessageListFragment::class.java))
    }

    @Test
    fun noPromptWhileNotificationsAreOn() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        assertNull(openTab(openHome(), NavigationTab.NOTIFICATION, MessageListFragment::class.java))
    }
}
