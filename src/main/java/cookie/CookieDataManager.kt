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

    fun clearCookies() {
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    /**
     * Signing out drops the member's session cookies, which the CookieManager keeps with all others.
     */
    fun removeAllMemberCookie(): Completable = Completable.fromAction { clearCookies() }
}
