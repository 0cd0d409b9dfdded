/*
 * Deep link handler for feature suggestions. It sends pickup routes straight to the navigator's
 * pickup list, passing the search keyword along, and leaves every other route to the base
 * DeepLinkHandler.
 */
package app.search.ui

import android.net.Uri
import app.config.DeepLinkHandler
import app.config.ScreenRoute
import app.environment.Environment
import java.util.Locale
import navigation.Navigator

class PickupUriMatcher(endpoint: Environment, navigator: Navigator,
                                private val searchKeyword: String?): DeepLinkHandler(
    endpoint, navigator, searchKeyword) {

    override fun matches(routeId: Int, uri: Uri): Boolean {
        if (routeId == ScreenRoute.PRODUCT_PICKUP.id) {
            with (uri.pathSegments) {
                // Path segments 3 and 4 are read as promotion type and target group, so a
                // PRODUCT_PICKUP link needs at least five segments.
                var (promoType, targetGroup) = listOf(this[3], this[4])
                // One of the two matching its list, compared in lowercase, is enough. If neither
                // matches, the base class decides.
                if (PromotionTypes.contains(promoType.lowercase(Locale.ROOT)) ||
                    TargetGroups.contains(targetGroup.lowercase(Locale.ROOT))
                ) {
                    // Removes the target group from the keyword in its lowercase and uppercase
                    // forms only. Example: keyword "kids shirt" with group "kids" gives "shirt".
                    val q = searchKeyword?.replace(targetGroup.lowercase(Locale.ROOT), "")
                        ?.replace(targetGroup.uppercase(Locale.ROOT), "")?.trim()
                    navigator.openPickupList(promoType, targetGroup, q)
                    return false
                }
            }
        } else if (routeId == ScreenRoute.PRODUCT_PICKUP_FEATURE_KEY.id) {
            uri.pathSegments[3].let {
                navigator.openPickupList(it, null, searchKeyword)
                return@matches false
            }
        }
        return super.matches(routeId, uri)
    }

    companion object {

        private val PromotionTypes =
            listOf("limited-offer", "sale", "multi-buy", "new")
        private val TargetGroups =
            listOf("women", "men", "kids", "baby")
    }
}
