/*
 * Routes an incoming link to an app screen: matches compares a numeric match id with each
 * DepositType id in turn, reads path segments and query parameters from the Uri, and calls the
 * matching Navigator method. A stored redirect preference overrides every id and opens home
 * instead. Ids with no branch fall through to opening the Uri as a URL with the given source. The
 * payment-status id also falls through, after it sends its notification. The companion extensions
 * turn colour, size and pld display codes into numeric codes, and ListingOrigin maps listing slugs
 * to target keys.
 */
package app.config

import android.net.Uri
import android.text.TextUtils
import app.coupon2.SalesChannel
import app.environment.Environment
import app.member.MembershipFragment
import navigation.Navigator
import navigation.fragNav
import navigation.openStoreInfo
import navigation.openLogoutDialog
import navigation.openOnboardingPage
import navigation.openPickupList
import app.preferences.shouldRedirectHome
import app.search3.SearchViewModel
import java.util.regex.Pattern

/**
 * Deep link matches
 */
open class DeepLinkHandler(val endpoint: Environment, val navigator: Navigator, val source: String?) : DeepLinkMatcher {
    /**
     * The first branch whose id equals match navigates and returns. Only the product detail, app
     * settings and onboarding branches return true; every other path returns false.
     */
    override fun matches(match: Int, uri: Uri): Boolean {
        // This check runs before any id is compared, so while it holds, every link only opens
        // home.
        if (navigator.accountPreferences.shouldRedirectHome()) {
            navigator.openHome()
            return false
        }

        if (match == DepositType.HOME.id) {
            navigator.openHome()
            return false
        }

        if (match == DepositType.FAVORITE_PRODUCTS.id) {
            navigator.openHome(WishlistSection)
            return false
        }

        if (match == DepositType.MEMBER.id) {
            // If fragNav is null, nothing is pushed, but the link still counts as handled and is
            // not opened as a URL.
            navigator.fragNav?.let { it.pushFragment(MembershipFragment(), it.defaultTransactionOptions) }
            return false
        }

        if (match == DepositType.COUPONS.id) {
            navigator.openCouponList()
            return false
        }

        if (match == DepositType.COUPONS_STORE.id) {
            navigator.openCouponList(salesChannel = SalesChannel.STORE)
            return false
        }

        if (match == DepositType.COUPONS_EC.id) {
            navigator.openCouponList(salesChannel = SalesChannel.EC)
            return false
        }

        if (match == DepositType.COUPON_DETAIL.id) {
            // The last path segment is the coupon to focus. It may be null when the path is empty.
            navigator.openCouponList(focus = uri.lastPathSegment)
            return false
        }

        if (match == DepositType.MEMBER_ORDER_HISTORY.id) {
            navigator.openOrderHistory()
            return false
        }

        if (match == DepositType.PURCHASE_HISTORY.id) {
            navigator.openPurchaseHistory()
            return false
        }

        if (match == DepositType.SCAN.id) {
            navigator.openDefaultFragment()
            return false
        }

        if (match == DepositType.SCAN_MANUAL.id) {
            navigator.openAccountMenu()
            return false
        }

        if (match == DepositType.PRODUCT_LIST_CATEGORY.id) {
            // Takes the last three path segments in order, e.g. /x/men/tops/shirts gives men,
            // tops, shirts. A path with fewer than three segments throws
            // IndexOutOfBoundsException.
            val path = listOf(uri.pathSegments[uri.pathSegments.size - 3], uri.pathSegments[uri.pathSegments.size - 2], uri.pathSegments[uri.pathSegments.size - 1])
            navigator.openCategoryBrowse(path[0], path[1], path[2])

            return false
        }

        if (match == DepositType.PRODUCT_DETAIL.id) {
            val productCode: String
            var humanReadableProductCode: String? = null

            // With more than four segments, the fourth (index 3) is the product code and the last
            // is the human-readable code. For example, [a, b, c, E123, X9] gives E123 and X9.
            // Otherwise the last segment is the code, and requireNotNull throws if it is absent.
            if (uri.pathSegments.size > 4) {
                productCode = uri.pathSegments[4 - 1]
                humanReadableProductCode = uri.lastPathSegment
            } else {
                productCode = requireNotNull(uri.lastPathSegment)
                if (endpoint.version == Environment.ServiceVersion.V2) {
                    // Only V2 endpoints get this fixed human-readable code when the path is short.
                    // Other versions leave it null.
                    humanReadableProductCode = "00"
                }
            }
            // The numeric parameter wins over the display parameter whenever both are present.
            val color: String? = uri.getQueryParameter("colorCode") ?: uri.getQueryParameter("colorDisplayCode")
            val size: String? = uri.getQueryParameter("sizeCode") ?: uri.getQueryParameter("sizeDisplayCode")
            val pld: String? = uri.getQueryParameter("pldCode") ?: uri.getQueryParameter("pldDisplayCode")
            // convert display codes to numeric codes
            val colorCode: String? = color?.toNumericCode()
            val sizeCode: String? = size?.toNumericCode()
            val pldCode: String? = pld?.toNumericCode()


            navigator.openProductDetail(productCode = productCode, colorCode = colorCode, sizeCode = sizeCode, pldCode = pldCode, humanReadableProductCode = humanReadableProductCode)
            return true
        }

        if (match == DepositType.STORES.id) {
            navigator.openStoreSearch()
            return false
        }

        if (match == DepositType.STORE_DETAIL.id) {
            // The last path segment is preferred. The store_no query parameter is used only when
            // the path has no segments.
            val storeNo = uri.lastPathSegment ?: uri.getQueryParameter("store_no")
            navigator.openStoreInfo(storeNo = storeNo)
            return false
        }

        if (match == DepositType.PRODUCT_SEARCH.id) {
            val keyword = uri.getQueryParameter("q")
            val priceRanges = uri.getQueryParameter("priceRanges")
            val sizeCodes = uri.getQueryParameter("sizeCodes")
            val colorCodes = uri.getQueryParameter("colorCodes")
            val flagCodes = uri.getQueryParameter("flagCodes")
            // A sort value that is not an integer is dropped to null rather than failing.
            val sort = uri.getQueryParameter("sort")?.toIntOrNull()
            val path = uri.getQueryParameter("path")
            // For example, path=3,7,x gives [3, 7, null]. getOrNull below gives null for missing
            // positions, so a short list is accepted.
            val paths = path?.split(",")?.map { it.toIntOrNull() }

            navigator.openSearchWithTransitions(true, SearchViewModel.PresetAggregations(
                    keyword = keyword ?: "",
                    priceRanges = priceRanges,
                    sizeCodes = sizeCodes,
                    colorCodes = colorCodes,
                    flagCodes = flagCodes,
                    sort = sort,
                    primaryCategoryTypeId = paths?.getOrNull(0),
                    secondaryCategoryTypeId = paths?.getOrNull(1),
                    tertiaryCategoryTypeId = paths?.getOrNull(2)
            ), null, null)
            return false
        }


        if (match == DepositType.CART.id) {
            navigator.openCart(null)
            return false
        }

        if (match == DepositType.MESSAGES.id) {
            navigator.openHome(MessageType2)
            return false
        }

        if (match == DepositType.APP_SETTINGS.id) {
            navigator.openAppSettings()
            return true
        }

        if (match == DepositType.ACCOUNT_SETTINGS.id) {
            navigator.openLogoutDialog(logout = false, link = false)
            return false
        }

        if (match == DepositType.ACCOUNT_LINK.id) {
            navigator.openLogoutDialog(logout = false, link = true)
            return false
        }

        if (match == DepositType.ACCOUNT_UNLINK.id) {
            navigator.openLogoutDialog(logout = true, link = false)
            return false
        }

        if (match == DepositType.ONBOARDING.id) {
            // A missing or non-numeric last segment falls back to page 1.
            val page: Int? = uri.lastPathSegment?.toIntOrNull()
            if (page != null) {
                navigator.openOnboardingPage(page = page, restart = true)
            } else {
                navigator.openOnboardingPage(page = 1, restart = true)
            }
            return true
        }

        if (match == DepositType.PRODUCT_MULTI_BY.id) {
            navigator.openUrl(uri.toString(), source)
            return false
        }

        if (match == DepositType.PRODUCT_PICKUP.id) {
            // Only the last two segments are used: "pre-order" in any case becomes "preOrder", and
            // any other first value passes as is. Fewer than two segments makes index 1 throw.
            val pathSegments = uri.pathSegments.takeLast(2)
            val type = if (pathSegments[0].equals("pre-order", ignoreCase = true)) "preOrder" else pathSegments[0]
            val sort = pathSegments[1]
            navigator.openPickupList(type = type, sort = sort)
            return false
        }

        if (match == DepositType.NOTIFICATION_SETTING.id) {
            navigator.openDefaultTab()
            return false
        }

        // This branch has no return, so after the notification it continues into the URL fallback
        // below.
        if (match == DepositType.PAYMENT_STATUS.id) {
            (navigator.activity.application as com.dorritor.ja.catalogue.App).notificationUseCase.notifyPayCompletion(uri.getQueryParameter("orderCode"))
        }

        //must be the last
        navigator.openUrl(uri.toString(), source)
        return false
    }

    companion object {
        /**
         * Letters followed by digits yield just the digits, all-digit strings return unchanged,
         * and anything else returns null. For example, "SZ004" gives "004" and "12" gives "12".
         */
        fun String?.toNumericCode(): String? {
            return when {
                this == null -> null
                this.matches(Regex("^[a-zA-Z]+\\d+$")) -> this.extractDigits()
                TextUtils.isDigitsOnly(this) -> this
                else -> null
            }
        }

        fun String?.extractDigits(): String? {
            return if (this != null) {
                // Finds the first run of non-digits followed by digits and returns that digit
                // group, e.g. "AB12" gives "12". If there is no such run, or the receiver is null,
                // it returns null.
                val pattern = Pattern.compile("(\\D+)(\\d+)")
                val matcher = pattern.matcher(this)
                if (matcher.find()) {
                    matcher.group(2)
                } else null
            } else null
        }
    }

    /**
     * Pairs each listing slug with a target key. DISCOUNT and VALUEBUY both map to "discount", so
     * the key cannot be mapped back to a single slug.
     */
    enum class ListingOrigin(val original: String, val targetKey: String) {
        NEW_ARRIVALS("new", "newArrivals"),
        DISCOUNT("sale", "discount"),
        VALUEBUY("value-buy", "discount"),
        LIMITED_OFFER("limited-offers", "limitedOffer"),
        COMING_SOON("coming-soon", "comingSoon"),
        ONLINE_EXCLUSIVE("online-exclusive", "onlineExclusive"),
        ONLINE_EARLY_ACCESS("online-early-access", "onlineEarlyAccess"),
        LIMITED_STORE("select-stores", "storeLimited");

        companion object {
            fun mapOriginToTargetKey(origin: String): String {
                // A known slug is swapped for its key, e.g. "sale" gives "discount". Any unknown
                // origin is returned unchanged.
                return when (origin) {
                    NEW_ARRIVALS.original -> NEW_ARRIVALS.targetKey
                    DISCOUNT.original -> DISCOUNT.targetKey
                    VALUEBUY.original -> VALUEBUY.targetKey
                    LIMITED_OFFER.original -> LIMITED_OFFER.targetKey
                    COMING_SOON.original -> COMING_SOON.targetKey
                    ONLINE_EXCLUSIVE.original -> ONLINE_EXCLUSIVE.targetKey
                    ONLINE_EARLY_ACCESS.original -> ONLINE_EARLY_ACCESS.targetKey
                    LIMITED_STORE.original -> LIMITED_STORE.targetKey
                    else -> origin
                }
            }
        }

    }

}
