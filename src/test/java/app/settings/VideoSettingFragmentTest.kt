/*
 * Goes to the video auto play setting through the membership tab, visits Home and returns, then
 * taps the do-not-play option. It checks both the stored VideoSetting and which radio button is
 * checked.
 */
package app.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import app.config.NavigationTab
import com.quamenix.data.preferences.entity.VideoSetting
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.views
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class VideoSettingFragmentTest {
    /** Membership tab, App settings, video auto play: the option tapped (after a look at Home) is stored in the app's preferences. */
    @Test
    fun theVideoOptionTappedIsStored() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("fromOnboarding", false)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        home.window.decorView.findViewWithTag<View>(NavigationTab.MEMBERSHIP.tag).performClick()
        clickShown(home, "App settings")
        clickShown(home, "Setting video auto play")
        idleUntilShown(home, "Video auto play do not play")
        // Kept from before the tab switch; afterwards it is used only for its preferences manager.
        val fragment = home.fragNavController().currentFragment as VideoSettingFragment
        // The value before the tap must differ from PLAY_OFF, or the later equality would not show
        // that the tap stored anything.
        assertNotEquals(VideoSetting.PLAY_OFF, fragment.commonPreferencesDataManager.observeVideoSettings().blockingFirst())
        // The member looks at Home and comes back to the option (the tab shows it again) before tapping it.
        home.window.decorView.findViewWithTag<View>(NavigationTab.HOME.tag).performClick()
        // 500 ms of looper time lets the home tab settle before switching back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        home.window.decorView.findViewWithTag<View>(NavigationTab.MEMBERSHIP.tag).performClick()
        clickShown(home, "Video auto play do not play")
        // Runs the main looper in rounds of 100 ms with short real sleeps, giving the stored value
        // time to change before the check below.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (fragment.commonPreferencesDataManager.observeVideoSettings().blockingFirst() == VideoSetting.PLAY_OFF) return@repeat
            Thread.sleep(20)
        }
        // Each checked radio button is then named by the first TextView in its parent that is not
        // itself a RadioButton, since a RadioButton is a TextView too; only the chosen option's
        // label may appear.
        assertEquals(VideoSetting.PLAY_OFF, fragment.commonPreferencesDataManager.observeVideoSettings().blockingFirst())
        // Only the option chosen shows checked.
        assertEquals(listOf("Video auto play do not play"), views(home.window.decorView, RadioButton::class.java).filter { it.isChecked }
            .map { views(it.parent as View, TextView::class.java).first { text -> text !is RadioButton }.text.toString() })
    }
}
