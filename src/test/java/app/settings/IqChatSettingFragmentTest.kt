/*
 * Drives the home screen to the IQ chat option and checks that tapping one changes the stored
 * setting and returns to the app settings screen.
 */
package app.settings

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.config.NavigationTab
import com.quamenix.data.preferences.entity.IqChatSetting
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.views
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class IqChatSettingFragmentTest {
    /** On a device where Japan, the site with IQ chat, was chosen: Membership tab, App settings, IQ chat setting; the option tapped is stored and the screen closes. */
    @Test
    fun theIqChatOptionTappedIsStored() {
        // Writes the region preference file into the app's data directory before the home screen
        // is opened; with lazy application loading the app is not created yet, so the file is
        // already in place when it starts.
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.dorritor.my.catalogue-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        Files.writeString(prefs.resolve("region_data.xml"), "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n    <string name=\"region\">jp</string>\n</map>\n")
        val home = openHome()
        home.window.decorView.findViewWithTag<View>(NavigationTab.MEMBERSHIP.tag).performClick()
        clickShown(home, "App settings")
        clickShown(home, "IQ chat setting")
        idleUntilShown(home, "IQ chat off")
        val fragment = home.fragNavController().currentFragment as IqChatSettingFragment
        // Read before the tap, so the later OFF shows that the tap changed it; the value here is
        // icon and message.
        assertEquals(IqChatSetting.SHOW_ICON_AND_MESSAGE, fragment.commonPreferencesDataManager.getIqChatSetting().blockingFirst())
        clickShown(home, "IQ chat off")
        // Up to 40 rounds of 100 ms of looper time, each with a short real sleep for work on other
        // threads, ending once the option screen has closed.
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (home.fragNavController().currentFragment !is IqChatSettingFragment) break
            Thread.sleep(20)
        }
        // The fragment reference still reaches the preferences manager after the screen has gone.
        assertEquals(IqChatSetting.OFF, fragment.commonPreferencesDataManager.getIqChatSetting().blockingFirst())
        assertTrue(home.fragNavController().currentFragment is AppSettingsFragment)
    }
}
