package app.login

import app.favorites.CookieSyncAction
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class CookieSyncMapper(
    val useCaseImpl: LoginUseCaseImpl
) : io.reactivex.rxjava3.functions.Function<kotlin.Triple<String?, List<String>, String>, io.reactivex.rxjava3.core.Completable> {

    override fun apply(t: kotlin.Triple<String?, List<String>, String>): io.reactivex.rxjava3.core.Completable {
        val setCookie = t.first
        val accountCookies = t.second
        val url = t.third

        val allCookies = useCaseImpl.accountPreferences
            .getCookies(useCaseImpl.endpoint.getBaseUrl().toHttpUrlOrNull())
            .map { it.toString() }

        // setCookie may be null, so this list can hold a null entry.
        val cookies = listOf(setCookie, url)
        // Stored cookies for the base URL come first, then the account cookies. Duplicates are
        // kept.
        val accountStash = allCookies
            .plus(accountCookies)

        return useCaseImpl.cookieDataManager
            .syncCookies(cookies, accountStash)
            .doOnComplete(CookieSyncAction(url, useCaseImpl, setCookie))
    }
}
