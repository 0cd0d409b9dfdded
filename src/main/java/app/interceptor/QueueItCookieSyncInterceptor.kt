/*
 * Leaves the request untouched and, once a response with a Set-Cookie entry arrives, rebuilds the
 * stored cookie set for the API URL. QueueITAccepted- cookies from the response, passed through
 * fetchCookies, are merged with the locally stored cookies. Expired entries are dropped,
 * same-named cookies are replaced by the response-derived ones, and duplicates by name are
 * removed. The result is saved through setSessionToken as one delimited string, and the response
 * itself is returned unchanged.
 */
package app.interceptor

import app.environment.Environment
import app.preferences.SettingsStore
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class QueueItCookieSyncInterceptor(
    private val accountPreferences: SettingsStore,
    private val endpoint : Environment
    ) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request())
            .apply {
                val cookies = headers.toMultimap()["Set-Cookie"]
                // If there is no Set-Cookie entry, nothing is read or stored.
                if(cookies != null){
                    val url=endpoint.getApiUrl().toHttpUrl()
                    val localCookies = accountPreferences.getCookies(url)
                    // Only raw header strings with the QueueITAccepted- prefix take part.
                    val queueItCookiesStrs= cookies.filter { it.startsWith("QueueITAccepted-") }

                    // The delimiter is the same one used when the merged list is stored.
                    val webSessionDomain = queueItCookiesStrs.joinToString("key_queue_it_cookies_unique_delimiters_for_native_android_code")
                    val webSessionCookies = accountPreferences.fetchCookies(webSessionDomain,url).toMutableList()
                    // Web-session cookies come first, so they win the deduplication below.
                    val allCookies=(webSessionCookies+localCookies).toMutableList()
                    allCookies.removeAll(ExpiredCookieFilter)
                    // Expired entries are also removed from the replacement source, so replaceAll
                    // cannot bring an expired cookie back.
                    webSessionCookies.removeAll(ExpiredCookieRemover)
                    // Each cookie becomes the first same-named web-session cookie if one exists,
                    // otherwise it stays as it is.
                    allCookies.replaceAll(QueueItCookieReplacer(webSessionCookies))
                    // Keeps the first cookie per name: [A(web), B, A(local)] yields [A(web), B].
                    val dedupe=mutableSetOf<String>()
                    val final=mutableListOf<Cookie>()
                    for(c in allCookies){
                        if (dedupe.add(c.name)) {
                            final.add(c)
                        }
                    }
                    accountPreferences.setSessionToken(final.joinToString("key_queue_it_cookies_unique_delimiters_for_native_android_code",transform = CookieToStringMapper))
                }
            }

 /**
  * A cookie whose expiresAt equals the current millisecond is kept.
  */
 private object ExpiredCookieFilter : (Cookie) -> Boolean {
    override fun invoke(cookie: Cookie): Boolean {
      return cookie.expiresAt < System.currentTimeMillis()
    }
  }

  private object ExpiredCookieRemover : (Cookie) -> Boolean {
    override fun invoke(cookie: Cookie): Boolean {
      return cookie.expiresAt < System.currentTimeMillis()
    }
  }
/**
 * Uses Cookie.toString, which renders the full Set-Cookie form, attributes included.
 */
object CookieToStringMapper : (Cookie) -> String {
    override fun invoke(cookie: Cookie) = cookie.toString()

}
}
