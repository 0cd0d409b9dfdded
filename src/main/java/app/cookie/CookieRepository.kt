package app.cookie

import android.webkit.CookieManager
import app.environment.Environment

/**
 * The cookie store of the given environment's hosts: the process-wide [CookieManager] that the
 * web views and the API calls share.
 */
class CookieRepository(
    private val cookieManager: CookieManager,
    private val endpoint: Environment,
)
