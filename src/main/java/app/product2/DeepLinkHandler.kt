/*
 * Routes deep links by screen id. With pickup off in the site config, every route goes to the base
 * handler. With it on, three catalog routes open browse or gender screens from the URI's path
 * segments and return false, and other ids still go to the base handler.
 */
package app.product2

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.config.AppDeepLinkHandler
import app.config.ScreenRoute
import app.config.SiteConfig
import app.environment.Environment2
import navigation.Navigator

class DeepLinkHandler @JvmOverloads constructor(
    navigator: Navigator,
    activity: FragmentActivity,
    val featureFlagsConfiguration: SiteConfig,
    endpoint: Environment2,
    holder: String? = null
) : AppDeepLinkHandler(endpoint,navigator,holder) {

    override fun matches(routeId: Int, uri: Uri): Boolean {
        if (featureFlagsConfiguration.isPickupEnabled().not()) {
            return super.matches(routeId, uri)
        }
        return when (routeId) {
            ScreenRoute.CATALOG_L3_CATEGORY.id -> {
            // Needs at least five path segments because segments 2 to 4 are read: /a/b/x/y/z opens
            // x, y, z, and a shorter path throws IndexOutOfBoundsException.
            navigator.openCategoryBrowse(uri.pathSegments[2]
                , uri.pathSegments[3], uri.pathSegments[4])
            false
            }
            ScreenRoute.CATALOG_L3_CLASS.id -> {
                navigator.openCategoryBrowse(uri.pathSegments[2]
                    , uri.pathSegments[3])
                false
            }
            ScreenRoute.CATALOG_L2.id -> {
                navigator.openGenderSelection(uri.pathSegments[2])
                false
            }
            else -> {
                super.matches(routeId, uri)
            }
        }
    }

}
