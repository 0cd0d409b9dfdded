package cookie

import android.webkit.CookieManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Keeps the cookies the web views and the API share in the system CookieManager.
 */
class CookieDataManager {

    private val cookieManager: CookieManager
        get() = CookieManager.getInstance()

    fun ioScheduler(): Scheduler = Schedulers.io()

    fun saveCookie(host: String, cookie: String): Completable = Completable.fromAction {
        cookieManager.setCookie(host, cookie)
        cookieManager.flush()
    }

    fun setCookie(url: String, value: String): Completable = saveCookie(url, value)

    /**
     * Stores every cookie header under each of the given URLs (null or empty URLs are skipped),
     * so the web views send them on the next load.
     */
    fun syncCookies(urls: List<String?>, cookies: List<String>): Completable = Completable.fromAction {
        urls.filterNot { it.isNullOrEmpty() }.forEach { url ->
            cookies.forEach { cookieManager.setCookie(url, it) }
        }
        cookieManager.flush()
    }

    fun clearCookies() {
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    /**
     * Signing out drops the member's session cookies, which the CookieManager keeps with all others.
     */
    fun removeAllMemberCookie(): Completable = Completable.fromAction { clearCookies() }
}
