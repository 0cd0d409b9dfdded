/*
 * Adds fixed JSON, platform, OS-version and app-version headers to each outgoing request. It also
 * adds session, language and User-Agent headers only when their stored values are non-empty, then
 * forwards the request down the chain. When the response returns, values from its headers are
 * written back into SettingsStore: joined Set-Cookie values go to setDeviceId, a changed session
 * header goes to setCustomerId under onboarding rules, and a changed Authorization header goes to
 * setUserId. The stored values are read before proceed, and they serve as the baseline for those
 * change checks.
 */
package app.interceptor

import android.app.Application
import android.os.Build
import android.util.Log
import app.preferences.SettingsStore
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AppBffHeaderInterceptor(
    private val context: Application,
    private val accountPreferences: SettingsStore,
    private val userAgent: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // A missing value becomes "", so the header is skipped and the later comparison still
        // works.
        val sessionId = accountPreferences.getAccessToken2() ?: ""
        val accessToken = accountPreferences.accessToken ?: ""
        val operatingSystem = Build.VERSION.RELEASE
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val language = accountPreferences.getLanguage()

        val request = chain.request()
        val newRequest: Request = request.newBuilder()
            .header("accept", "application/json")
            .header("Fr-App-Platform", "Android-mobile")
            .header("Fr-App-Platform-Version", operatingSystem)
            .header("Fr-App-Version", versionName)
            .method(request.method, request.body)
            .apply {
                // header() replaces any same-named header already on the request rather than
                // appending a second one.
                if (sessionId.isNotEmpty()) {
                    header("Fr-App-Session-Id", sessionId)
                }
                // Sent on every request, whether or not a language is stored.
                header("Fr-App-Sub-Enabled", "true")
                if (language.isNotEmpty()) {
                    header("Fr-App-Sub", language)
                }
                // An empty userAgent leaves the request's own User-Agent in place.
                userAgent.takeIf { it.isNotEmpty() }
                    ?.let { header("User-Agent", userAgent) }
            }.build()

        val response = chain.proceed(newRequest)
        val dbsessionId = response.headers[HEADER_SESSION_ID].orEmpty()
        val dbaccessToken = response.headers[HEADER_ACCESS_ID]
        // All values under the Set-Cookie key are joined with ";", so "a=1" and "b=2" become
        // "a=1;b=2".
        val cookies = response.headers.toMultimap()["Set-Cookie"]?.joinToString(";")
        if (!cookies.isNullOrEmpty()) {
            Log.d("AppBffHeaderInterceptor", "cookies received")
            accountPreferences.setDeviceId(cookies)
        }
        // Only a successful response with a non-empty session header that differs from the one
        // just sent can update the stored id.
        if (dbsessionId.isNotEmpty() && sessionId != dbsessionId && response.isSuccessful) {

            // Once onboarding is done, only a POST whose URL contains "/devices/auth" may replace
            // the id; before onboarding, any qualifying response does.
            if (accountPreferences.isOnboardingDone()) {
                val url = request.url.toString()
                if (url.contains("/devices/auth")) {
                    if (request.method == "POST") {
                        accountPreferences.setCustomerId(dbsessionId)
                    }
                }
            } else {
                accountPreferences.setCustomerId(dbsessionId)
            }
        }
        // A stored null token was turned into "", so any Authorization value in the response
        // counts as changed.
        if ((dbaccessToken != null) && (accessToken != dbaccessToken)) {
            accountPreferences.setUserId(dbaccessToken)
        }

        return response
    }

    companion object {
        const val HEADER_SESSION_ID = "Fr-App-Session-Id"
        const val HEADER_ACCESS_ID = "Authorization"
    }


}
