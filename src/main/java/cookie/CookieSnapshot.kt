package cookie

import android.webkit.CookieManager

/**
 * The cookies of the pages [urlSource] names, as [cookieManager] holds them; a dispatched action
 * rewrites them one by one after clearing the store.
 */
class CookieSnapshot(val urlSource: UrlSource, val cookieManager: CookieManager = CookieManager.getInstance()) {

    /** Names the pages whose cookies are kept. */
    fun interface UrlSource {
        fun getUrls(): List<String>
    }
}
