/*
 * Handles deep links by route id, moving the app to a tab or tier and then opening the screen the
 * link names through the navigator. Each route handled here returns false after acting. Routes not
 * listed, and the catalogue routes when isPickupEnabled is off, fall through to
 * DeepLinkHandler.matches. Most branches call navigateTo first, and path segments are read by
 * fixed index.
 */
package app.home2

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.config.DeepLinkHandler
import app.config.HomeRoute
import app.config.MembershipTier
import app.config.MessageType2
import app.config.NavigationTab
import app.config.ScreenRoute
import app.config.SiteConfig
import app.config.Tier
import app.config.WishlistSection
import app.coupon2.SalesChannel
import app.environment.Environment
import app.payment.dialog.PaymentMessageDialog
import app.recommendation.RecommendationPageType
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import navigation.Navigator

class DeepLinkRouter(
    navigator: Navigator,
    val activity: Activity,
    val featureFlagsConfiguration: SiteConfig,
    endpoint: Environment,
    source: String?
) : DeepLinkHandler(endpoint, navigator, source) {
    /**
     * Routes are tried in order and the first matching id wins; a branch that acts returns false
     * instead of the base result.
     */
    override fun matches(routeId: Int, uri: Uri): Boolean {
        when(routeId) {
            ScreenRoute.HOME.id -> {
                navigateTo(HomeRoute.HOME)
                return false
            }
            ScreenRoute.FAVORITE_PRODUCTS.id -> {
                navigateTo(WishlistSection)
                return false
            }
            // The two scan routes share the home tier and differ only in what the navigator opens
            // next.
            ScreenRoute.SCAN.id -> {
                navigateTo(HomeRoute.HOME)
                navigator.openDefaultFragment()
                return false
            }
            ScreenRoute.SCAN_MANUAL.id -> {
                navigateTo(HomeRoute.HOME)
                navigator.openAccountMenu()
                return false
            }
            ScreenRoute.MESSAGES.id -> {
                navigateTo(MessageType2)
                return false
            }
            ScreenRoute.MEMBER.id -> {
                navigateTo(MembershipTier)
                // The payment message dialog is shown only when payComplete is true, and a missing
                // body becomes an empty message; the cast requires the activity to be an
                // AppCompatActivity.
                if (uri.getBooleanQueryParameter("payComplete", false)) {
                    val body = uri.getQueryParameter("body")
                    val dialog = PaymentMessageDialog.newInstance(body ?: "")
                    dialog.show((activity as AppCompatActivity).supportFragmentManager, PaymentMessageDialog.DEFAULT_FLAG)
                }
                return false
            }
            // The four coupon routes all switch to the membership tier. The plain route opens the
            // list unfiltered, the store and EC routes pass a sales channel, and the detail route
            // passes the link's last path segment.
            ScreenRoute.COUPONS.id -> {
                navigateTo(MembershipTier)
                navigator.openCouponList()
                return false
            }
            ScreenRoute.COUPONS_STORE.id -> {
                navigateTo(MembershipTier)
                navigator.openCouponList(salesChannel = SalesChannel.STORE)
                return false
            }
            ScreenRoute.COUPONS_EC.id -> {
                navigateTo(MembershipTier)
                navigator.openCouponList(salesChannel = SalesChannel.EC)
                return false
            }
            ScreenRoute.COUPON_DETAIL.id -> {
                navigateTo(MembershipTier)
                navigator.openCouponList(uri.lastPathSegment)
                return false
            }
            ScreenRoute.MEMBER_ORDER_HISTORY.id -> {
                navigateTo(MembershipTier)
                navigator.openOrderHistory()
                return false
            }
            ScreenRoute.MEMBER_ORDER_HISTORY_DETAIL.id -> {
                navigateTo(MembershipTier)
                // The whole link is passed on, query included.
                navigator.openOrderHistoryUrl(uri.toString())
                return false
            }
            ScreenRoute.PURCHASE_HISTORY.id -> {
                navigateTo(MembershipTier)
                navigator.openPurchaseHistory()
                return false
            }
            // The three account routes share one dialog and differ only in its two flags: settings
            // passes false and false, link false and true, unlink true and false.
            ScreenRoute.ACCOUNT_SETTINGS.id -> {
                navigateTo(MembershipTier)
                navigator.openLogoutDialog(false, false)
                return false
            }
            ScreenRoute.ACCOUNT_LINK.id -> {
                navigateTo(MembershipTier)
                navigator.openLogoutDialog(false, true)
                return false
            }
            ScreenRoute.ACCOUNT_UNLINK.id -> {
                navigateTo(MembershipTier)
                navigator.openLogoutDialog(true, false)
                return false
            }
            ScreenRoute.MESSAGES.id -> {
                navigateTo(MessageType2)
                return false
            }
            ScreenRoute.CATALOG_L3_CATEGORY.id -> {
                return if (featureFlagsConfiguration.isPickupEnabled()) {
                    // For a path such as /a/b/CAT/CLS/ITEM, segments 2 to 4 are CAT, CLS and ITEM.
                    // An empty segment 3 sends a HomeActivity to the navigation tab instead of
                    // opening a category.
                    val routePathSegments = uri.pathSegments
                    if (routePathSegments[3] == "" || routePathSegments[3] == null) {
                        if (activity is HomeActivity) {
                            activity.navigateToTab(NavigationTab.NAVIGATION)
                        }
                    } else {
                        // Each filter comes from its own query parameter and is null when the link
                        // omits it.
                        val colors = uri.getQueryParameter("colorCodes")
                        val filters = uri.getQueryParameter("flagCodes")
                        val sizes = uri.getQueryParameter("sizeCodes")
                        val sort = uri.getQueryParameter("sort")
                        val prices = uri.getQueryParameter("priceRanges")
                        navigator.openCategoryBrowse(
                            routePathSegments[2],
                            routePathSegments[3],
                            routePathSegments[4],
                            colors,
                            filters,
                            sizes,
                            sort,
                            prices
                        )
                    }
                    return false
                } else {
                    return super.matches(routeId, uri)
                }
            }
            ScreenRoute.CATALOG_L3_CLASS.id -> {
                return if (featureFlagsConfiguration.isPickupEnabled()) {
                    val routePathSegments = uri.pathSegments
                    if (routePathSegments[3] == "" || routePathSegments[3] == null) {
                        if (activity is HomeActivity) {
                            activity.navigateToTab(NavigationTab.NAVIGATION)
                        }
                    } else {
                        // Only segments 2 and 3 are passed, without filters.
                        navigator.openCategoryBrowse(
                            routePathSegments[2],
                            routePathSegments[3]
                        )
                    }
                    return false
                } else {
                    return super.matches(routeId, uri)
                }
            }
            ScreenRoute.CATALOG_L2.id -> {
                return if (featureFlagsConfiguration.isPickupEnabled()) {
                    // Segment 2 is passed to the gender selection screen as the category code.
                    val categoryCode = uri.pathSegments[2]
                    navigator.openGenderSelection(categoryCode)
                    return false
                } else {
                    return super.matches(routeId, uri)
                }
            }
            ScreenRoute.SELNOLIN_REGISTRATION.id -> {
                navigateTo(MembershipTier)
                // The check is on the navigator's activity. The details screen then opens on the
                // main looper 1000 ms after the tier switch, and it is not opened for any other
                // activity.
                if (navigator.activity is HomeActivity) {
                    Handler(Looper.getMainLooper()).postDelayed({ navigator.openSelnoLinDetails() }, 1000)
                }
                return false
            }
            ScreenRoute.RANKING.id -> {
                val routePathSegments = uri.pathSegments
                // Segment 4 is passed first, and a null source is sent as an empty string.
                navigator.openProductListScreen(
                    routePathSegments[4],
                    RecommendationPageType.RANKING.pageType,
                    source.orEmpty(),
                    null
                )
                return false
            }
            ScreenRoute.ITEM_RECOMMENDATION.id -> {
                val routePathSegments = uri.pathSegments
                // Segment 4 is passed with the recommended-for-you scheme. Source is passed once
                // as it is, possibly null, and once with null turned into an empty string.
                navigator.openProductFilter(
                    "home",
                    "",
                    RecommendationPageType.RECOMMENDED_FOR_YOU.scheme,
                    routePathSegments[4],
                    "",
                    source,
                    false,
                    null,
                    source.orEmpty(),
                    null,
                    null,
                    null
                )
                return false
            }
        }
        return super.matches(routeId, uri)
    }
    /**
     * Inside HomeActivity the tier is selected in place; elsewhere home is opened on that tier and
     * the current activity is finished.
     */
    fun navigateTo(tier: Tier) {
        if (activity is HomeActivity) {
            activity.onMenuIndexSelected(tier)
        } else {
            navigator.openHome(tier)
            activity.finish()
        }
    }
}
