package app.config

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class DeepLinkRouterTest {
    private fun open(link: String): DeepLinkActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Links of the https table, the app scheme and an unsupported scheme reach their screens through the app's router. */
    @Test
    fun linksReachTheirScreens() {
        // App scheme: the membership link opens home on the membership tier.
        val membership = open("exampleapp://membership")
        val home = shadowOf(membership).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(MembershipTier.level, home.getIntExtra("bottomNavigationPosition", -1))
        assertTrue(membership.isFinishing)

        // https: an onboarding page link opens the onboarding at that page, to be run again.
        val onboarding = shadowOf(open("https://www.brand-one.example/my/en/app/onboarding/3")).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, onboarding.component?.className)
        assertEquals(3, onboarding.getIntExtra("page_number", -1))
        assertTrue(onboarding.getBooleanExtra("is_onboarding_completed", false))

        // https: the settings link opens the system's settings of this app.
        val settings = shadowOf(open("https://www.brand-one.example/my/en/app/settings/")).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + RuntimeEnvironment.getApplication().packageName, settings.dataString)

        // An https link of the brand's host that no route matches opens as a web page in the link's own screen.
        val page = "https://www.brand-one.example/my/en/spl/summer/sale/"
        val unmatched = open(page)
        assertNull(shadowOf(unmatched).nextStartedActivity)
        val web = unmatched.fragNavController.currentFragment as WebViewFragment
        assertEquals(page, shadowOf(web.binding.webView).lastLoadedUrl)

        // A scheme the router does not take opens nothing.
        val other = open("http://www.brand-one.example/my/en/app/home/")
        assertNull(shadowOf(other).nextStartedActivity)
        assertFalse(other.isFinishing)
    }
}
