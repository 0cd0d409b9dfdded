package app.member

import android.os.Looper
import android.view.View
import app.config.NavigationTab
import app.settings.AppSettingsFragment
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.openHome
import coupon2.CouponListFragment
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The membership tab on a 360 x 740 dp phone, as a user comes back to it from the app settings. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class MembershipRowAfterSettingsTest {

    /** The user opens the app settings from the tab, reads them a while, goes back, and taps Coupons: the coupon list opens. */
    @Test
    fun aRowTappedOnReturningFromTheAppSettingsOpensItsScreen() {
        val home = openHome()
        home.window.decorView.findViewWithTag<View>(NavigationTab.MEMBERSHIP.tag).performClick()
        clickShown(home, "App settings")
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertTrue(home.fragNavController().currentFragment.toString(), home.fragNavController().currentFragment is AppSettingsFragment)
        home.onBackPressed()
        clickShown(home, "Coupons")
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        assertTrue(home.fragNavController().currentFragment.toString(), home.fragNavController().currentFragment is CouponListFragment)
    }
}
