/*
 * Maps incoming links to screen route ids and hands each id, with its link, to a DeepLinkHandler.
 * https links go through a path matcher keyed by the brand's web host, where most paths start with
 * two free segments and the later segments pick the screen. Links for which isAppDeepLink holds go
 * through a matcher keyed by host name, and fall back to the in-app message id through
 * UriMatchUtils.matchUri. The three matchers are built once in the companion's init block and are
 * afterwards only read, by matchId, route and UriMatchUtils.isAffiliateUri.
 */
package app.config

import android.content.UriMatcher
import android.net.Uri
import app.binding2.isAppDeepLink
import app.logging.Logger
import app.state.BuildFlavor

/**
 * Holds only the handler; every instance shares the companion's matchers, so routing keeps no
 * state per instance.
 */
class DeepLinkRouter(private val listener: DeepLinkHandler) {
    companion object {
        @JvmField
        val HTTPS_MATCHER: UriMatcher

        @JvmField
        val CUSTOM_SCHEME_MATCHER: UriMatcher

        @JvmField
        val AFFILIATE_MATCHER: UriMatcher

        init {
            // Registers one path under the hosts of the brand picked by the literal code, with the
            // route's id as the match code: the www host always, and the prodtest host only when
            // environment is not PROD. If the code equals neither brand code, the path is not
            // registered at all.
            val register: (UriMatcher, String, ScreenRoute) -> Unit = { uriMatcher, route, screenRoute ->
                when ("uq") {
                    Brand.UQ.code -> {
                        // environment of this build
                        val environment = BuildFlavor.PROD
                        if (environment != BuildFlavor.PROD) {
                            uriMatcher.addURI("prodtest.brand-one.example", route, screenRoute.id)
                            Logger.FOREST.d("***Environment: environment is not production")
                        }
                        uriMatcher.addURI("www.brand-one.example", route, screenRoute.id)
                    }
                    Brand.PL.code -> {
                        val environment = BuildFlavor.PROD
                        if (environment != BuildFlavor.PROD) {
                            uriMatcher.addURI("prodtest.brand-two.example", route, screenRoute.id)
                        }
                        uriMatcher.addURI("www.brand-two.example", route, screenRoute.id)
                    }
                }
            }
            // At each segment UriMatcher takes the first registered child that fits and never
            // backtracks, so the order below decides between literal, * and # segments; a path
            // ending on a node that has no route gives NO_MATCH.
            val matcher = UriMatcher(UriMatcher.NO_MATCH)
            // First, so its "api" comes before the "*" that every "/*/*" route puts at depth two.
            register(matcher, "/*/api/affiliates", ScreenRoute.AFFILIATE)
            register(matcher, "/*/*/app/home/", ScreenRoute.HOME)
            register(matcher, "/*/*/wishlist/products/", ScreenRoute.FAVORITE_PRODUCTS)
            register(matcher, "/*/*/wishlist/", ScreenRoute.FAVORITE_PRODUCTS)
            register(matcher, "/*/*/member/", ScreenRoute.MEMBER)
            register(matcher, "/*/*/member/coupons/", ScreenRoute.COUPONS)
            // The singular "coupon" node carries no route of its own, so /a/b/member/coupon alone
            // gives NO_MATCH.
            register(matcher, "/*/*/member/coupon/wallet-store/", ScreenRoute.COUPONS_STORE)
            register(matcher, "/*/*/member/coupon/wallet-online-store/", ScreenRoute.COUPONS_EC)
            // Reuses the "coupons" node from above, so /a/b/member/coupons/123 gives
            // COUPON_DETAIL, while /a/b/member/coupons gives COUPONS.
            register(matcher, "/*/*/member/coupons/*", ScreenRoute.COUPON_DETAIL)
            register(matcher, "/*/*/member/orders/", ScreenRoute.MEMBER_ORDER_HISTORY)
            register(matcher, "/*/*/member/orders/online-store/*", ScreenRoute.MEMBER_ORDER_HISTORY_DETAIL)
            register(matcher, "/*/*/member/purchase/history/", ScreenRoute.PURCHASE_HISTORY)
            register(matcher, "/*/*/app/scan/", ScreenRoute.SCAN)
            register(matcher, "/*/*/app/scan/manual/", ScreenRoute.SCAN_MANUAL)
            register(matcher, "/*/*/products/", ScreenRoute.PRODUCT_SEARCH)
            register(matcher, "/*/*/products/*", ScreenRoute.PRODUCT_DETAIL)
            register(matcher, "/*/*/stores/", ScreenRoute.STORES)
            register(matcher, "/*/*/stores/*", ScreenRoute.STORE_DETAIL)
            register(matcher, "/*/*/search/", ScreenRoute.PRODUCT_SEARCH)
            register(matcher, "/*/*/cart/", ScreenRoute.CART)
            register(matcher, "/*/*/app/message/", ScreenRoute.MESSAGES)
            register(matcher, "/*/*/app/settings/", ScreenRoute.APP_SETTINGS)
            register(matcher, "/*/*/app/account/settings/", ScreenRoute.ACCOUNT_SETTINGS)
            register(matcher, "/*/*/app/account/link/", ScreenRoute.ACCOUNT_LINK)
            register(matcher, "/*/*/app/account/unlink/", ScreenRoute.ACCOUNT_UNLINK)
            register(matcher, "/*/*/app/onboarding/*", ScreenRoute.ONBOARDING)
            register(matcher, "/*/*/feature/multi-buy/*", ScreenRoute.PRODUCT_MULTI_BY)
            register(matcher, "/*/*/feature/multi-buy", ScreenRoute.PRODUCT_MULTI_BY)
            register(matcher, "/*/*/feature/store-selection/", ScreenRoute.STORE_SELECTION)
            // The literal "multi-buy" and "store-selection" children come first, so
            // /a/b/feature/sale/x gives PRODUCT_PICKUP and /a/b/feature/sale gives
            // PRODUCT_PICKUP_FEATURE_KEY.
            register(matcher, "/*/*/feature/*/*", ScreenRoute.PRODUCT_PICKUP)
            register(matcher, "/*/*/feature/*", ScreenRoute.PRODUCT_PICKUP_FEATURE_KEY)
            // Exactly two segments, as in /a/b, give WEB_HOME; /a/api does not, because the
            // literal "api" child is taken first and has no route.
            register(matcher, "/*/*", ScreenRoute.WEB_HOME)
            register(matcher, "/*/*/products/*/#", ScreenRoute.PRODUCT_DETAIL) // trailing segment is numeric
            // A gender's ranking and recommendation links, ahead of the gender's "*" below, which would take them.
            for (gender in listOf("men", "women", "kids", "baby")) {
                register(matcher, "/*/*/$gender/ranking/*", ScreenRoute.RANKING)
                register(matcher, "/*/*/$gender/recommendation/*", ScreenRoute.ITEM_RECOMMENDATION)
            }
            // The depth decides the catalog level: /a/b/men/tops/shirts gives CATALOG_L3_CATEGORY,
            // /a/b/men/tops gives CATALOG_L3_CLASS and /a/b/men gives CATALOG_L2.
            register(matcher, "/*/*/men/*/*", ScreenRoute.CATALOG_L3_CATEGORY)
            register(matcher, "/*/*/women/*/*", ScreenRoute.CATALOG_L3_CATEGORY)
            register(matcher, "/*/*/kids/*/*", ScreenRoute.CATALOG_L3_CATEGORY)
            register(matcher, "/*/*/baby/*/*", ScreenRoute.CATALOG_L3_CATEGORY)
            register(matcher, "/*/*/men/*", ScreenRoute.CATALOG_L3_CLASS)
            register(matcher, "/*/*/women/*", ScreenRoute.CATALOG_L3_CLASS)
            register(matcher, "/*/*/kids/*", ScreenRoute.CATALOG_L3_CLASS)
            register(matcher, "/*/*/baby/*", ScreenRoute.CATALOG_L3_CLASS)
            register(matcher, "/*/*/men", ScreenRoute.CATALOG_L2)
            register(matcher, "/*/*/women", ScreenRoute.CATALOG_L2)
            register(matcher, "/*/*/kids", ScreenRoute.CATALOG_L2)
            register(matcher, "/*/*/baby", ScreenRoute.CATALOG_L2)
            // payment routes
            register(matcher, "/*/*/checkout/complete/app/paymentstatus", ScreenRoute.PAYMENT_STATUS)
            register(matcher, "/*/*/app/selnolin/onboarding", ScreenRoute.SELNOLIN_REGISTRATION)

            // This "*" is the last child at depth three, so it catches only a third segment that
            // fits no literal above: /a/b/sale/ranking/1 gives RANKING, but /a/b/app/ranking/1
            // gives NO_MATCH.
            register(matcher, "/*/*/*/ranking/*", ScreenRoute.RANKING)
            register(matcher, "/*/*/*/recommendation/*", ScreenRoute.ITEM_RECOMMENDATION)
            HTTPS_MATCHER = matcher

            // custom deep link scheme
            CUSTOM_SCHEME_MATCHER = UriMatcher(UriMatcher.NO_MATCH)
            with(CUSTOM_SCHEME_MATCHER) {
                // Every app-scheme entry passes a null path, so the match is keyed on the link's
                // host name.
                addURI("home", null, ScreenRoute.HOME.id)
                addURI("favorite_item", null, ScreenRoute.FAVORITE_PRODUCTS.id)
                addURI("coupons", null, ScreenRoute.COUPONS.id)
                addURI("coupons.example", null, ScreenRoute.COUPONS.id) // as the coupon-received dialog names it
                addURI("orderhistory", null, ScreenRoute.MEMBER_ORDER_HISTORY.id)
                addURI("barcode_scan", null, ScreenRoute.SCAN.id)
                addURI("barcode_manual", null, ScreenRoute.SCAN_MANUAL.id)
                addURI("storelocator", null, ScreenRoute.STORES.id)
                addURI("store_detail", null, ScreenRoute.STORE_DETAIL.id)
                addURI("itemsearch", null, ScreenRoute.PRODUCT_SEARCH.id)
                addURI("message", null, ScreenRoute.MESSAGES.id)
                addURI("settings", null, ScreenRoute.APP_SETTINGS.id)
                addURI("unlinkage", null, ScreenRoute.ACCOUNT_UNLINK.id)
                addURI("membership", null, ScreenRoute.MEMBER.id)
                addURI("push-notification-setting", null, ScreenRoute.NOTIFICATION_SETTING.id)
                addURI("payment_status", null, ScreenRoute.PAYMENT_STATUS.id)
            }

            // https api urls (affiliates)
            AFFILIATE_MATCHER = UriMatcher(UriMatcher.NO_MATCH).apply {
                // Holds brand-one's affiliate path only, whatever brand the literal code picks,
                // and isAffiliateUri answers from this path alone.
                addURI("www.brand-one.example", "/*/api/affiliates", ScreenRoute.AFFILIATE.id)
                val environment = BuildFlavor.PROD
                if (environment != BuildFlavor.PROD) {
                    addURI("prodtest.brand-one.example", "/*/api/affiliates", ScreenRoute.AFFILIATE.id)
                }
            }
        }

        /**
         * Gives the route id without calling the handler: https links get the raw matcher result,
         * so an unmatched one yields NO_MATCH (-1), while app links get matchUri's in-app message
         * fallback.
         */
        fun matchId(uri: Uri): Int {
            return when {
                uri.scheme == "https" -> HTTPS_MATCHER.match(uri)
                uri.isAppDeepLink() -> UriMatchUtils.matchUri(CUSTOM_SCHEME_MATCHER, uri)
                else -> UriMatcher.NO_MATCH
            }
        }
    }

    /** Routes [uri] by its path segments, as route does. */
    fun matchPathSegment(uri: Uri): Boolean = route(uri)

    /**
     * @return the listener's result, or true if the URI scheme is not supported
     */
    fun route(uri: Uri): Boolean = when {
        // Splits links the same way as matchId, but hands the id and the link to the handler and
        // returns its answer.
        uri.scheme == "https" -> listener.matches(HTTPS_MATCHER.match(uri), uri)
        uri.isAppDeepLink() -> listener.matches(
            UriMatchUtils.matchUri(
                CUSTOM_SCHEME_MATCHER,
                uri
            ), uri
        )
        else -> {
            Logger.FOREST.w("URI does not have valid scheme: $uri")
            true
        }
    }
}
