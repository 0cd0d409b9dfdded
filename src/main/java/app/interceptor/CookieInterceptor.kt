/*
 * Builds the Cookie header for each request by joining three sources with semicolons: a flag
 * cookie added only for stage and canary environments, any Cookie header already on the request,
 * and the cookies stored in settings. Stored cookies are looked up by the configured API URL, not
 * by the request's own URL, so the same stored set goes on every request passing through.
 */
package app.interceptor

import app.environment.Environment
import app.preferences.SettingsStore
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

/**
 * インターセプタでcookieを追加する
 */
class CookieInterceptor(val accountPreferences: SettingsStore, val endpoint: Environment) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val url: HttpUrl = endpoint.getApiUrl().toHttpUrl()

        val cookieString = accountPreferences.getCookies(url).joinToString(";", transform = CookieStringMapper)
        chain as RealInterceptorChain

        val request = chain.request()

        val originalCookie = request.header("Cookie")

        // Example: on a stage environment, an existing header a=1 and a stored cookie b=2 give
        // qitFlag=true;a=1;b=2.
        var cookie = if (endpoint is Environment.StageEnvironment || endpoint is Environment.CanaryEnvironment){
            "qitFlag=true"
        }else{
            ""
        }

        if (originalCookie != null){
            cookie += if (cookie.isEmpty()) originalCookie else ";".plus(originalCookie)
        }
        if (cookieString.isNotEmpty()) {
            cookie += if (cookie.isEmpty()) cookieString else ";".plus(cookieString)
        }

        // header replaces the original Cookie header; when all three parts are empty, the header
        // is still set, to an empty value.
        val newRequest = request.newBuilder()
            .header("Cookie", cookie)
            .build()

        return chain.proceed(newRequest)
    }

    private object CookieStringMapper : (Cookie) -> String{
        override fun invoke(cookie: Cookie): String =  "${cookie.name}=${cookie.value}"
    }
}
