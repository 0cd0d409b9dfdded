package app.member

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.config.NavigationTab
import app.binding.PersonalizedStoreBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.store3.StoreSelection
import app.store3.StoreSelectionStorage
import app.store3.StoreSelectionType
import android.preference.PreferenceManager
import com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore.PersonalizedStoreActivity
import app.preferences.AccountPreferences
import app.preferences.getMemberId
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import java.time.Duration
import account.settings.WithdrawPaymentDialogFragment
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment
import com.quamenix.selnolin.screens.cardlist.forgetPayMember
import com.quamenix.selnolin.screens.cardlist.onboardPayMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The membership tab as a member reaches it: logged in from the account settings on home, then home's Membership tab. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MembershipFragmentTest {

    private fun images(v: View): List<ImageView> =
        if (v is ImageView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { images(v.getChildAt(it)) } else emptyList()

    /** A guest logs in from the account settings, and opens the tab. */
    private fun openMembershipTab(): HomeActivity {
        val home = logInTestMember()
        home.window.decorView.findViewWithTag<View>(NavigationTab.MEMBERSHIP.tag).performClick()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if ((home.fragNavController().currentFragment as? MembershipFragment)?.viewModel?.memberIdState?.get().orEmpty().isNotEmpty()) return home
            Thread.sleep(50)
        }
        return home
    }

    /** The tab shows the logged-in member's id as a barcode with its number, over the member menu with its unread coupon count. */
    @Test
    fun theMembershipTabShowsTheMemberBarcodeAndMenu() {
        val home = openMembershipTab()
        val fragment = home.fragNavController().currentFragment as MembershipFragment
        shadowOf(Looper.getMainLooper()).idle()

        val memberId = AccountPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("account_data", 0)).getMemberId()
        assertTrue(memberId, memberId.matches(Regex("\\d{12}")))
        val shown = shownTexts(home.window.decorView)
        assertEquals(listOf("Brighten display", memberId.chunked(4).joinToString(" ")), shownTexts(fragment.binding.barcodeView))
        assertNotNull(images(fragment.binding.barcodeView).single().drawable)
        assertTrue(shown.toString(), shown.containsAll(listOf("Profile settings", "Purchase history", "Coupons", "App settings", "How to use")))
        // The Coupons icon counts the member's unread coupons (the stand-in's three).
        idleUntilShown(home, "3")
        val menu = fragment.binding.recyclerView
        val coupons = (0 until menu.childCount).map { shownTexts(menu.getChildAt(it)) }.single { it.contains("Coupons") }
        assertTrue(coupons.toString(), coupons.contains("3"))
    }

    /** A tap on the barcode sets the display to full brightness; after 10 s the brightness before it is back. */
    @Test
    fun aTapOnTheBarcodeBrightensTheDisplayForTenSeconds() {
        val home = openMembershipTab()
        val fragment = home.fragNavController().currentFragment as MembershipFragment
        val before = home.window.attributes.screenBrightness

        fragment.binding.barcodeView.performClick()
        assertEquals(1f, home.window.attributes.screenBrightness)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(before, home.window.attributes.screenBrightness)
        assertEquals(false, fragment.viewModel.isBrightening.get())
    }

    /** With the personalized store page on (in the remote config the app fetches), a member whose store is chosen sees its banner; a tap opens the store's page. */
    @Test
    fun theChosenStoresBannerOpensThePersonalizedStorePage() {
        StoreSelectionStorage(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
            .saveSelection(StoreSelection("101010", "Central Station Store", StoreSelectionType.USER_SELECTED, 0L))
        val home = openMembershipTab()
        var banner: View? = null
        repeat(40) {
            val menu = (home.fragNavController().currentFragment as MembershipFragment).binding.recyclerView
            banner = (0 until menu.childCount).map { menu.getChildAt(it) }
                .firstOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) is PersonalizedStoreBinding }
            if (banner != null) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
        assertTrue(shownTexts(banner!!).toString(), shownTexts(banner!!).contains("Personalization recommendation from store Central Station Store"))

        banner!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(PersonalizedStoreActivity::class.java.name, started.component!!.className)
        assertEquals("101010", started.getStringExtra("store_id"))
    }

    /**
     * A member logs out from the tab's Profile settings: the settings offer the login and the registration, and back on
     * the tab neither the member number nor the unread coupon count shows, nor does it on a new home's tab.
     */
    @Test
    fun aLogoutTakesTheMemberNumberAndTheCouponCountOffTheTab() {
        val home = openMembershipTab()
        idleUntilShown(home, "3")
        logOutAsked(home)
        idleUntilShown(home, "Register")
        assertTrue(shownTexts(home.window.decorView).containsAll(listOf("Login", "Register")))
        home.onBackPressed()
        idleUntilShown(home, "How to use")
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        val shown = shownTexts(home.window.decorView)
        assertFalse(shown.toString(), shown.contains("0000 0000 0123") || shown.contains("3"))
        val again = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromOnboarding", false)).setup().get()
        again.window.decorView.findViewWithTag<View>(NavigationTab.MEMBERSHIP.tag).performClick()
        idleUntilShown(again, "How to use")
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        val fresh = shownTexts(again.window.decorView)
        assertFalse(fresh.toString(), fresh.contains("0000 0000 0123") || fresh.contains("3"))
    }

    /** In Japan, whose site has pay, a pay member's Logout, after opening Profile settings, first offers to withdraw from pay. */
    @Test
    fun aPayMembersLogoutOffersThePayWithdrawal() {
        val app = RuntimeEnvironment.getApplication() as App
        app.getSharedPreferences("region_data", 0).edit().putString("region", "jp").commit()
        app.onCreate()
        val manager = app.paymentHelper.manager
        try {
            val home = openMembershipTab()
            onboardPayMember(manager)
            logOutAsked(home)
            val prompt = home.fragNavController().currentFragment!!.childFragmentManager.fragments.filterIsInstance<WithdrawPaymentDialogFragment>().single()
            assertTrue(shownTexts(prompt.requireDialog().window!!.decorView).containsAll(listOf("Withdraw from pay to log out", "Selnolin withdrawal", "Cancel")))
        } finally {
            forgetPayMember(manager)
        }
    }

    /** In Japan, whose menu has the IQ chat in its icons, the IQ chat inquiry opens the chat's page on the tab. */
    @Test
    fun theIqChatInquiryOpensTheChatPage() {
        val app = RuntimeEnvironment.getApplication() as App
        app.getSharedPreferences("region_data", 0).edit().putString("region", "jp").commit()
        app.onCreate()
        val home = openMembershipTab()
        clickShown(home, "IQ chat inquiry")
        repeat(100) { if (home.fragNavController().currentFragment !is WebViewFragment) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        val web = home.fragNavController().currentFragment as WebViewFragment
        assertTrue(shadowOf(web.binding.webView).lastLoadedUrl, shadowOf(web.binding.webView).lastLoadedUrl.endsWith("/help"))
    }

    /** Profile settings opened from the tab, its Logout, the logout screen's words, and its button tapped. */
    private fun logOutAsked(home: HomeActivity) {
        clickShown(home, "Profile settings")
        clickShown(home, "Logout")
        val asked = idleUntilShown(home, "Do you want to log out?")
        assertTrue(asked.toString(), asked.containsAll(listOf("Do you want to log out?", "Logging out disconnects your online store member information from this app.")))
        clickShown(home, "Logout")
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }
}
