/*
 * Adds platform, version and client-id headers, an optional session header, an optional User-Agent
 * and region cookies to each request. When httpFailureEnabled is set, it also rewrites
 * native-app/v5 URLs so they carry httpFailure=true. After the response, it stores a changed
 * session header under the same onboarding rules as AppBffHeaderInterceptor, and a changed
 * Authorization header via setUserId. Unlike the other two header interceptors, it sets no
 * country-code Cookie and reads no Set-Cookie values. Stored values are read before proceed so
 * they can serve as the baseline for the change checks.
 */
package app.interceptor

import android.app.Application
import android.os.Build
import app.environment.Environment
import app.preferences.SettingsStore
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class EndpointHeaderInterceptor(
    private val httpFailureEnabled: Boolean,
    private val context: Application,
    private val accountPreferences: SettingsStore,
    private val userAgent: String,
    private val endpoint: Environment
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val sessionId = accountPreferences.getAccessToken2() ?: ""
        val operatingSystem = Build.VERSION.RELEASE
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val accessToken = accountPreferences.accessToken ?: ""
        val request = chain.request()

        // The rewrite happens only when the flag is on, the decoded path contains "native-app/v5",
        // and httpFailure is absent or empty. setQueryParameter then replaces an empty value
        // instead of adding a duplicate, so ".../native-app/v5/items" becomes
        // ".../native-app/v5/items?httpFailure=true".
        val url =
            if (httpFailureEnabled && request.url.toUri().path.contains("native-app/v5")
                && request.url.queryParameter("httpFailure").isNullOrEmpty()) {
                request.url.newBuilder()
                    .setQueryParameter("httpFailure", "true")
                    .build()
            } else {
                request.url
            }
        // The builder starts from the original request but is pointed at the URL chosen above.
        val newRequest: Request = request.newBuilder()
            .header("accept", "application/json")
            .header("Fr-App-Platform", "Android-mobile")
            .header("Fr-App-Platform-Version", operatingSystem)
            .header("Fr-App-Version", versionName)
            .header("X-FR-Clientid", "${endpoint.brand}.${endpoint.region}.native-app.android")
            .method(request.method, request.body)
            .url(url)
            .apply {
                // Sent only when a session value is stored; a server-issued one is recorded after
                // the response.
                if (sessionId.isNotEmpty()) {
                    header("Fr-App-Session-Id", sessionId)
                }
                userAgent.takeIf { it.isNotEmpty() }
                    ?.let { header("User-Agent", userAgent) }

                // No Cookie header is set earlier here, so these addHeader calls yield the only
                // Cookie header. Regions other than "jp" and "us" get none, and "jp" gets one only
                // in canary environments.
                if (endpoint.region == "jp") {
                    if(endpoint is Environment.CanaryEnvironment ||endpoint is Environment.CanaryInternalEnvironment  )
                        addHeader(
                            "Cookie",
                            "marty_flag=canary;stage_flag=s4v1;path=/jp/"
                        )
                } else if (endpoint.region == "us") {
                    addHeader(
                        "Cookie",
                        if(endpoint is Environment.CanaryEnvironment || endpoint is Environment.CanaryInternalEnvironment )
                        "marty_flag=canary;stage_flag=stage3;path=/" + endpoint.region+";SameSite=None;Secure" else "stage_flag=stage3;path=/" + endpoint.region+";SameSite=None;Secure"
                    )
                }
            }.build()

        val response = chain.proceed(newRequest)
        val dbsessionId = response.headers[HEADER_SESSION_ID].orEmpty()
        val dbaccessToken = response.headers[HEADER_ACCESS_ID]

        // The comparison is against the session value read before the call, so an echoed id
        // triggers no write.
        if (dbsessionId.isNotEmpty() && sessionId != dbsessionId && response.isSuccessful) {

            if (accountPreferences.isOnboardingDone()) {
                // This shadows the outer url and checks the original request URL, not the
                // rewritten one.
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
        // A missing stored token was read as "", so any Authorization value returned is stored.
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
