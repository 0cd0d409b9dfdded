/*
 * Turns a deep link, already resolved to a route id, into in-app navigation. matches switches on
 * the id. Most branches first move to a home tab through navigateTo, then ask the navigator to
 * open a screen, dialog or list, passing path segments and query parameters read from the Uri.
 * Catalog routes are handled here only when the site config reports pickup as enabled, and ids not
 * listed fall back to the base handler. Two routes put their follow-up work 1000 ms later on the
 * main looper.
 */
package app.category.search

import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import app.config.DeepLinkHandler as AbstractDeepLinkHandler
import app.config.HomeRoute
import app.config.MembershipTier
import app.config.MessageType2
import app.config.ScreenRoute
import app.config.SiteConfig
import app.config.Tier
import app.config.WishlistSection
import app.coupon2.SalesChannel
import app.environment.Environment
import navigation.Navigator
import navigation.openProductFilter
import navigation.openProductListScreen
import app.payment.dialog.PaymentMessageDialog
import app.recommendation.RecommendationPageType

import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity

/**
 * The navigator and endpoint are plain constructor parameters handed to the base handler together
 * with the optional source label; source2 is also kept to label ranking and recommendation
 * screens.
 */
class DeepLinkHandler(
    navigator: Navigator,
    private val activity: FragmentActivity,
    private val featureFlagsConfiguration: SiteConfig,
    endpoint: Environment,
    private val source2: String?
) : AbstractDeepLinkHandler(endpoint, navigator, source2) {

    private val navigator4 = navigator

    /** A handler for links that carry no source label. */
    constructor(
        navigator: Navigator,
        activity: FragmentActivity,
        featureFlagsConfiguration: SiteConfig,
        endpoint: Environment
    ) : this(navigator, activity, featureFlagsConfiguration, endpoint, null)

    /**
     * Routes handled here do their navigation and then reach the final return false; only
     * delegated cases return the base handler's result. Branches that call navigateTo first pick
     * the tab, or open home, before the navigator is asked for the follow-up screen.
     */
    override fun matches(routeId: Int, uri: Uri): Boolean {
        when (routeId) {
            ScreenRoute.HOME.id -> {
                navigateTo(HomeRoute.HOME)
            }
            ScreenRoute.FAVORITE_PRODUCTS.id -> {
                navigateTo(WishlistSection)
            }
            ScreenRoute.SCAN.id -> {
                navigateTo(HomeRoute.HOME)
                navigator4.openDefaultFragment()
            }
            ScreenRoute.SCAN_MANUAL.id -> {
                navigateTo(HomeRoute.HOME)
                navigator4.openAccountMenu()
            }
            ScreenRoute.MESSAGES.id -> {
                navigateTo(MessageType2)
            }
            ScreenRoute.MEMBER.id -> {
                navigateTo(MembershipTier)
                // payComplete defaults to false when absent; only when it is true is a payment
                // message dialog shown over the membership tab, with body becoming an empty string
                // if the link has none.
                if (uri.getBooleanQueryParameter("payComplete", false)) {
                    val tag = PaymentMessageDialog.DEFAULT_FLAG
                    val dialog = PaymentMessageDialog.Factory.newInstance(uri.getQueryParameter("body") ?: "")
                    val supportFragmentManager = (activity as AppCompatActivity).supportFragmentManager
                    dialog.show(supportFragmentManager, tag)
                }
            }
            ScreenRoute.COUPONS.id -> {
                navigateTo(MembershipTier)
                navigator4.openCouponList()
            }
            ScreenRoute.COUPONS_STORE.id -> {
                navigateTo(MembershipTier)
                navigator4.openCouponList(null, SalesChannel.STORE)
            }
            ScreenRoute.COUPONS_EC.id -> {
                navigateTo(MembershipTier)
                navigator4.openCouponList(null, SalesChannel.EC)
            }
            // Passes the last path segment as the coupon id, which is null for a Uri with no path;
            // the store and EC variants above pass no id and a sales channel instead.
            ScreenRoute.COUPON_DETAIL.id -> {
                navigateTo(MembershipTier)
                navigator4.openCouponList(uri.lastPathSegment)
            }
            ScreenRoute.MEMBER_ORDER_HISTORY.id -> {
                navigateTo(MembershipTier)
                navigator4.openOrderHistory()
            }
            ScreenRoute.MEMBER_ORDER_HISTORY_DETAIL.id -> {
                navigateTo(MembershipTier)
                navigator4.openOrderHistoryUrl(uri.toString())
            }
            ScreenRoute.PURCHASE_HISTORY.id -> {
                navigateTo(MembershipTier)
                navigator4.openPurchaseHistory()
            }
            // The three account routes differ only in the two flags given to openLogoutDialog:
            // settings (false, false), link (false, true), unlink (true, false).
            ScreenRoute.ACCOUNT_SETTINGS.id -> {
                navigateTo(MembershipTier)
                navigator4.openLogoutDialog(false, false)
            }
            ScreenRoute.ACCOUNT_LINK.id -> {
                navigateTo(MembershipTier)
                navigator4.openLogoutDialog(false, true)
            }
            ScreenRoute.ACCOUNT_UNLINK.id -> {
                navigateTo(MembershipTier)
                navigator4.openLogoutDialog(true, false)
            }
            ScreenRoute.MESSAGES.id -> {
                navigateTo(MessageType2)
            }
            ScreenRoute.CATALOG_L3_CATEGORY.id -> {
                // With pickup disabled, the base handler's result is returned at once.
                if (featureFlagsConfiguration.isPickupEnabled()) {
                    val pathSegments = uri.pathSegments
                    val colorCodes = uri.getQueryParameter("colorCodes")
                    val flagCodes = uri.getQueryParameter("flagCodes")
                    val sizeCodes = uri.getQueryParameter("sizeCodes")
                    val sortMethod = uri.getQueryParameter("sort")
                    val priceRanges = uri.getQueryParameter("priceRanges")

                    // The path needs at least five segments or indexing throws; for
                    // /x/y/women/tops/shirts the codes are women, tops and shirts. Query filters
                    // missing from the link reach openCategoryBrowse as null.
                    val genderCode = pathSegments[2]
                    val categoryLv1Code = pathSegments[3]
                    val categoryLv2Code = pathSegments[4]

                    navigator4.openCategoryBrowse(
                        genderCode,
                        categoryLv1Code,
                        categoryLv2Code,
                        colorCodes,
                        flagCodes,
                        sizeCodes,
                        sortMethod,
                        priceRanges,
                    )
                } else {
                    return super.matches(routeId, uri)
                }
            }
            ScreenRoute.CATALOG_L3_CLASS.id -> {
                if (featureFlagsConfiguration.isPickupEnabled()) {
                    val pathSegments = uri.pathSegments
                    val genderCode = pathSegments[2]
                    // Needs at least four segments: /x/y/men/c1 gives gender men and class c1.
                    val classCode = pathSegments[3]

                    navigator4.openCategoryBrowse(
                        genderCode,
                        classCode,
                    )
                } else {
                    return super.matches(routeId, uri)
                }
            }
            ScreenRoute.CATALOG_L2.id -> {
                if (featureFlagsConfiguration.isPickupEnabled()) {
                    val pathSegments = uri.pathSegments
                    val genderCode = pathSegments[2]
                    navigator4.openGenderSelection(genderCode)
                } else {
                    return super.matches(routeId, uri)
                }
            }
            ScreenRoute.SELNOLIN_REGISTRATION.id -> {
                navigateTo(MembershipTier)
                // Tests the navigator's activity, not this handler's; when it is not a
                // HomeActivity only the tab switch happens and the details screen is never opened.
                if (navigator4.activity is HomeActivity) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        navigator4.openSelnoLinDetails()
                    }, 1000)
                }
            }
            ScreenRoute.PAYMENT_STATUS.id -> {
                // The finished payment's order code goes to the membership tab, which shows its completion.
                navigateTo(MembershipTier)
                // Runs one second later on the main thread; a link without orderCode passes null.
                // The cast needs the application to be the App class.
                Handler(Looper.getMainLooper()).postDelayed({
                    (activity.application as com.dorritor.ja.catalogue.App).notificationUseCase.notifyPayCompletion(uri.getQueryParameter("orderCode"))
                }, 1000)
            }
            ScreenRoute.RANKING.id -> {
                val pathSegments = uri.pathSegments
                // Index 4 of the path is the ranking code, so five segments are required; with no
                // source label the screen name is empty.
                navigator4.openProductListScreen(
                    rankingCode = pathSegments[4],
                    pageType = RecommendationPageType.RANKING.pageType,
                    screenName = source2 ?: "",
                    migUq = false,
                )
            }
            ScreenRoute.ITEM_RECOMMENDATION.id -> {
                val pathSegments = uri.pathSegments
                // source2 goes to productListType as is, possibly null, while deepLink gets an
                // empty string in its place.
                navigator4.openProductFilter(
                    "navigation",
                    rankingTargetCode = "",
                    pageType = RecommendationPageType.RECOMMENDED_FOR_YOU.scheme,
                    listType = "",
                    rankingItemUniqueId = pathSegments[4],
                    productListType = source2,
                    deepLink = source2 ?: "",
                    migUq = false,
                    forRecommendedItem = false,
                )
            }
            else -> {
                return super.matches(routeId, uri)
            }
        }
        return false
    }

    /**
     * Inside HomeActivity the tab is switched in place; from any other activity home is opened on
     * the given tier and the current activity is finished, so navigator calls made right after
     * still run while it finishes.
     */
    private fun navigateTo(tier: Tier) {
        if (activity is HomeActivity) {
            activity.onMenuIndexSelected(tier)
        } else {
            navigator4.openHome(tier)
            activity.finish()
        }
    }
}
