/*
 * Helpers over DeepLinkRouter's matchers. They test a link against one screen route, resolve
 * app-scheme links with a fallback to the in-app message route, and test for the brand-one
 * affiliate path.
 */
package app.config

import android.content.UriMatcher
import android.net.Uri
import app.binding2.findFirstMatch
import app.state.BuildFlavor

object UriMatchUtils {
    private val AFFILIATE_MATCHER = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI("www.brand-one.example", "/*/api/affiliates", ScreenRoute.AFFILIATE.id)
        val environment = BuildFlavor.PROD
        if (environment != BuildFlavor.PROD) {
            addURI("prodtest.brand-one.example", "/*/api/affiliates", ScreenRoute.AFFILIATE.id)
        }
    }

    /**
     * Uses DeepLinkRouter.matchId, so app-scheme links also count the in-app message fallback.
     */
    fun matchesId(uri: Uri, matchId: ScreenRoute): Boolean = DeepLinkRouter.matchId(uri) == matchId.id

    fun matchUri(matcher: UriMatcher, uri: Uri): Int {
        // A matched id is returned unchanged; only a miss goes on to the brand's https pattern
        // test.
        val id = matcher.match(uri)
        return if (id == UriMatcher.NO_MATCH) {
            val environment = BuildFlavor.PROD
            // A non-empty first match of the chosen brand's https host pattern in the link's text
            // turns the miss into IN_APP_MESSAGE. If there is no such match, or the code is
            // neither brand's, the result stays NO_MATCH.
            val isInAppMessage = when ("uq") {
                Brand.UQ.code -> uri.toString().findFirstMatch(
                    regex = (if (environment != BuildFlavor.PROD) "https://(prodtest|www).brand-one.example/.*"
                    else "https://www.brand-one.example/.*").toRegex()
                ).isNotEmpty()
                Brand.PL.code -> uri.toString().findFirstMatch(
                    regex = (if (environment != BuildFlavor.PROD) "https://(prodtest|www).brand-two.example/.*"
                    else "https://www.brand-two.example/.*").toRegex()
                ).isNotEmpty()
                else -> false
            }
            if (isInAppMessage) ScreenRoute.IN_APP_MESSAGE.id else UriMatcher.NO_MATCH
        } else id
    }

    /**
     * Only https links are tested, against DeepLinkRouter.AFFILIATE_MATCHER; any other scheme
     * gives NO_MATCH and so false.
     */
    fun isAffiliateUri(uri: Uri) =
        (if (uri.scheme == "https") DeepLinkRouter.AFFILIATE_MATCHER.match(uri) else UriMatcher.NO_MATCH) ==
            ScreenRoute.AFFILIATE.id
}

/** Whether this link routes to the given screen. */
fun Uri.matchesId(matchId: ScreenRoute): Boolean = UriMatchUtils.matchesId(this, matchId)
