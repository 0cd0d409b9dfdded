package app.config

import android.net.Uri

/**
 * Handles a deep link whose URI matched the route id match.
 */
interface DeepLinkMatcher {
    /**
     * Returns true when the caller should go on to open the link itself.
     */
    fun matches(match: Int, uri: Uri): Boolean
}
