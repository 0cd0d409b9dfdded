package app.login

import app.favorites.CookieSyncAction
import okhttp3.HttpUrl

class CookieSyncMapper(
    val useCaseImpl: LoginUseCaseImpl
) : yq.j_2<yr.l_2<String?, List<String>, String>, wq.b_2> {

    override fun apply(t: yr.l_2<String?, List<String>, String>): wq.b_2 {
        val setCookie = t.a
        val accountCookies = t.b
        val url = t.c

        val allCookies = useCaseImpl.accountPreferences
            .getCookies(HttpUrl.Companion.e(useCaseImpl.endpoint.getBaseUrl()))
            .map { it.toString() }

        // setCookie may be null, so this list can hold a null entry.
        val cookies = listOf(setCookie, url)
        // Stored cookies for the base URL come first, then the account cookies. Duplicates are
        // kept.
        val accountStash = allCookies
            .plus(accountCookies)

        return useCaseImpl.cookieDataManager
            .syncCookies(cookies, accountStash)
            .f(CookieSyncAction(url, useCaseImpl, setCookie))
    }
}
