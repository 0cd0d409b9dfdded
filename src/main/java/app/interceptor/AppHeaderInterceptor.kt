/*
 * Adds the same fixed platform and version headers as the other interceptors, plus an
 * X-FR-Clientid derived from the environment's brand and region. It then attaches region-specific
 * Cookie headers and forwards the request. From the response, only the Authorization header is
 * read back; it is stored with setUserId when it differs from the access token read before the
 * call.
 */
package app.interceptor

import android.app.Application
import android.os.Build
import app.environment.Environment
import app.preferences.SettingsStore
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AppHeaderInterceptor(
    private val context: Application,
    private val accountPreferences: SettingsStore,
    private val userAgent: String,
    private val endpoint: Environment

) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val operatingSystem = Build.VERSION.RELEASE
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val accessToken = accountPreferences.accessToken ?: ""
        val request = chain.request()
        // Becomes the first Cookie header; it is "" when no country code is stored.
        val countryCode = accountPreferences.getCountryCode()?:""
        // For example, brand "x" and region "us" give the client id "x.us.native-app.android".
        val newRequest: Request = request.newBuilder()
            .header("accept", "application/json")
            .header("Fr-App-Platform", "Android-mobile")
            .header("Fr-App-Platform-Version", operatingSystem)
            .header("Fr-App-Version", versionName)
            .header("X-FR-Clientid", "${endpoint.brand}.${endpoint.region}.native-app.android")
            .header("Cookie",countryCode)
            .method(request.method, request.body)
            .apply {
                userAgent.takeIf { it.isNotEmpty() }
                    ?.let { header("User-Agent", userAgent) }
                // addHeader appends, so these cookies go out as additional Cookie headers next to
                // the country-code one. For "jp", only canary environments get a cookie. For "us",
                // the cookie is always added, with marty_flag only for canary; a non-canary "us"
                // value is "stage_flag=stage3;path=/us;SameSite=None;Secure". Other regions get
                // nothing extra.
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
        val dbaccessToken = response.headers[HEADER_ACCESS_ID]

        // The comparison uses the token read before proceed, so a response that echoes the stored
        // value writes nothing.
        if ((dbaccessToken != null) && (accessToken != dbaccessToken)) {
            accountPreferences.setUserId(dbaccessToken)
        }
        return response
    }

    companion object {
        const val HEADER_ACCESS_ID = "Authorization"
    }

}
