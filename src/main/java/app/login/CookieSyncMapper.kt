/*
 * Maps each account cookie state into a cookie sync. The state is a triple of a nullable string,
 * account cookies and a URL. Cookies stored for the API base URL are merged with the account's
 * cookies, and CookieSyncAction runs once the sync completes.
 */
package app.login

import app.favorites.CookieSyncAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class CookieSyncMapper(
    val useCaseImpl: LoginUseCaseImpl
) : Function<Triple<String?, List<String>, String>, Completable> {

    override fun apply(t: Triple<String?, List<String>, String>): Completable {
        val setCookie = t.first
        val accountCookies = t.second
        val url = t.third

        val allCookies = useCaseImpl.accountPreferences
            .getCookies(useCaseImpl.endpoint.getBaseUrl().toHttpUrlOrNull())
            .map { it.toString() }

        val cookies = listOf(setCookie, url)
        // The stored cookies come first and the account's follow. plus concatenates the two lists,
        // so duplicates are kept.
        val accountStash = allCookies
            .plus(accountCookies)

        return useCaseImpl.cookieDataManager
            .syncCookies(cookies, accountStash)
            .doOnComplete(CookieSyncAction(url, useCaseImpl, setCookie))
    }
}
