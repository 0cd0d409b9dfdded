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
import java.time.Duration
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

        // The links the app's own screens fire (a VIEW intent naming no app) reach the link screen.
        val inApp = Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://coupons.example"))
        assertEquals(DeepLinkActivity::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(inApp, 0)?.activityInfo?.name)

        // A scheme the router does not take opens nothing.
        val other = open("http://www.brand-one.example/my/en/app/home/")
        assertNull(shadowOf(other).nextStartedActivity)
        assertFalse(other.isFinishing)
    }

    /** The https affiliate link under the brand host matches the affiliate route, not NO_MATCH. */
    @Test
    fun theAffiliateLinkMatchesItsRoute() {
        assertEquals(ScreenRoute.AFFILIATE.id, DeepLinkRouter.matchId(Uri.parse("https://www.brand-one.example/jp/api/affiliates")))
    }

    /** What a link opens: the screen pushed in the link screen, then the started activity (home by the tab it shows). */
    private fun opened(link: String): String {
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) Unit
        val activity = open(link)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val pushed = activity.fragNavController.currentFragment?.javaClass?.simpleName
        val started = shadowOf(app).nextStartedActivity
        val next = when {
            started == null -> null
            started.component?.className == HomeActivity::class.java.name && pushed == null -> {
                val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
                repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
                // The screen shows on the tab the bottom bar marks; an activity home starts follows it.
                assertEquals(home.viewModel.selectedTab.get()?.index, home.fragNavController().currentStackIndex)
                val fromHome = shadowOf(app).nextStartedActivity?.component?.shortClassName?.substringAfterLast('.')
                listOfNotNull("Home:" + home.fragNavController().currentFragment?.javaClass?.simpleName, fromHome).joinToString(" + ")
            }
            else -> started.component?.shortClassName?.substringAfterLast('.') ?: started.action
        }
        return listOfNotNull(pushed, next).joinToString(" + ")
    }

    /** A tab link for the tab home shows on start (the last one selected) opens that tab as it is, with nothing else started. */
    @Test
    fun aTabLinkForTheSavedTabOpensThatTab() {
        assertEquals("Home:CouponListFragment", opened("exampleapp://coupons"))
        assertEquals("Home:MembershipFragment", opened("exampleapp://membership"))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** Each route of the table whose screen is in the build, started as a VIEW intent, opens the screen its handler names. */
    @Test
    fun theRouteTableOpensEachScreen() {
        val web = "https://www.brand-one.example/my/en/"
        val routes = listOf(
            "app/home/" to "Home:HomeFragment", "wishlist/products/" to "Home:WishlistFragment", "member/" to "Home:MembershipFragment",
            "app/message/" to "Home:MessageListFragment", "wishlist/" to "Home:WishlistFragment",
            "member/coupons/" to "Home:CouponListFragment", "member/coupon/wallet-store/" to "Home:CouponListFragment",
            "member/coupon/wallet-online-store/" to "Home:CouponListFragment", "member/coupons/123" to "Home:CouponListFragment",
            "member/orders/" to "Home:CheckoutWebFragment", "member/orders/online-store/123" to "Home:CheckoutWebFragment",
            "member/purchase/history/" to "Home:CheckoutWebFragment", "products/" to "ProductSearchFragment",
            "products/E123456-000" to "ProductParentFragment", "products/E123456-000/00" to "ProductParentFragment",
            "stores/" to "WebViewFragment", "stores/10101" to "StoreDetailsFragment", "search/?q=shirt" to "ProductSearchFragment",
            "cart/" to "CheckoutWebFragment", "app/settings/" to Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            "app/account/settings/" to "Home:AccountSettingFragment", "app/account/link/" to "Home:AccountSettingFragment + NewWebLoginActivity",
            "app/account/unlink/" to "Home:AccountSettingFragment", "app/onboarding/2" to "OnboardingActivity",
            "feature/multi-buy/x" to "WebViewFragment", "feature/multi-buy" to "WebViewFragment", "feature/store-selection/" to "WebViewFragment",
            "feature/sale" to "WebViewFragment", "" to "WebViewFragment", "men" to "WebViewFragment", "women/tops" to "WebViewFragment",
            "checkout/complete/app/paymentstatus?orderCode=A1" to "Home:MembershipFragment", "app/selnolin/onboarding" to "Home:MembershipFragment + OnboardingActivity",
            "women/ranking/x" to "RankingListTabFragment", "women/recommendation/E100002-000" to "ProductRecommendationFragment",
        ).map { (path, screen) -> web + path to screen } + listOf(
            "https://www.brand-one.example/jp/api/affiliates" to "WebViewFragment",
            "exampleapp://home" to "Home:HomeFragment", "exampleapp://favorite_item" to "Home:WishlistFragment",
            "exampleapp://membership" to "Home:MembershipFragment", "exampleapp://message" to "Home:MessageListFragment",
            "exampleapp://coupons" to "Home:CouponListFragment", "exampleapp://orderhistory" to "Home:CheckoutWebFragment",
            "exampleapp://storelocator" to "WebViewFragment", "exampleapp://store_detail?store_no=10101" to "StoreDetailsFragment",
            "exampleapp://itemsearch?q=shirt" to "ProductSearchFragment", "exampleapp://settings" to Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            "exampleapp://unlinkage" to "Home:AccountSettingFragment", "exampleapp://push-notification-setting" to "NotificationSettingFragment",
            "exampleapp://payment_status?orderCode=A1" to "Home:MembershipFragment",
            "shopapp://membership" to "Home:MembershipFragment", "shopapp://coupons.example" to "Home:CouponListFragment")
        assertEquals(routes.map { it.first + " -> " + it.second }, routes.map { it.first + " -> " + opened(it.first) })
    }
}
