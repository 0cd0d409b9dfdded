/*
 * Checks that the membership tab's help rows open their pages on a small phone screen. tap selects
 * the Membership tab, taps the row by its shown text, then runs about two seconds of looper time;
 * webPage reads the URL that the web view of the fragment on top last loaded.
 */
package app.member

import android.os.Looper
import android.view.View
import app.config.NavigationTab
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The membership tab's help rows on a 360 x 740 dp phone: each opens its page. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class MembershipHelpRowsTest {
    /**
     * This is built at construction, and JUnit makes a new instance for each test method, so each
     * test gets its own home activity.
     */
    private val home = openHome()

    private fun tap(row: String) {
        home.window.decorView.findViewWithTag<View>(NavigationTab.MEMBERSHIP.tag).performClick()
        clickShown(home, row)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }

    private fun webPage(): String = shadowOf((home.fragNavController().currentFragment as WebViewFragment).binding.webView).lastLoadedUrl

    @Test
    fun faqAndTermsOpenTheirWebPages() {
        tap("FAQ")
        assertTrue(webPage(), webPage().endsWith("/help"))
        // Going back leaves the web page, so the next tap starts again from the Membership tab.
        home.onBackPressedDispatcher.onBackPressed()
        tap("Termsof conditions")
        assertTrue(webPage(), webPage().endsWith("/terms-of-use"))
    }

    @Test
    fun howToUseOpensTheOnboardingPages() {
        tap("How to use")
        // How to use starts OnboardingActivity as a separate activity rather than pushing a
        // fragment, so the check reads the next started activity instead of the current fragment.
        assertEquals(OnboardingActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
