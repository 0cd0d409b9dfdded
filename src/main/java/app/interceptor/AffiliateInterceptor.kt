/*
 * Adds app and platform identification headers to each request, saves the non-empty Set-Cookie
 * values from the response under the request host, and turns redirect responses into 200 responses
 * whose JSON body carries the redirect target. The context supplies the app version, Build
 * supplies the OS release, and the cookie data manager persists the cookies. The user agent is
 * sent only when it is not empty. Callers therefore receive a Location value as a result field
 * rather than as a 3xx status.
 */
package app.interceptor

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import cookie.CookieDataManager
import javax.net.ssl.HttpsURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.RealInterceptorChain
import org.json.JSONObject
import rx.DisposeUtils

class AffiliateInterceptor(context: Application, cookieDataManager: CookieDataManager, userAgent: String) : Interceptor {

    val cookieDataManager: CookieDataManager
    val context: Context

    val userAgent: String

    init {
        this.context = context
        this.cookieDataManager = cookieDataManager
        this.userAgent = userAgent
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val platform_version = Build.VERSION.RELEASE //OSバージョン
        val manager = context.packageManager
        // Package info is fetched again on every intercepted request rather than being kept
        // between calls.
        val info = manager.getPackageInfo(
            context.packageName, 0
        )

        val appVersion = info.versionName

        chain as RealInterceptorChain

        val originalRequest = chain.request()

        val requestBuilder = originalRequest.newBuilder().apply {
            // header replaces any existing value with the same name, so these values override
            // whatever the caller set.
            header("accept", "application/json")
            header("Fr-App-Platform", "Android-mobile")
            header("Fr-App-Platform-Version", platform_version)
            header("Fr-App-Version", appVersion)
            method(originalRequest.method, originalRequest.body)

            val url = originalRequest.url

            url(url)

            // An empty user agent leaves the request's own User-Agent header, if any, in place.
            if(userAgent.isNotEmpty()){
                header("User-Agent", userAgent)
            }
        }

        val requestWithUserAgent = requestBuilder.build()
        var response = chain.proceed(requestWithUserAgent)

        val headerData = response.headers
        val cookies = headerData.toMultimap()["Set-Cookie"]

        // Each non-empty Set-Cookie value starts its own save, keyed only by host, before the
        // response is returned.
        cookies?.filter {
            !it.isNullOrEmpty()
        }?.forEach { cookie ->
            Log.d("AffiliateInterceptor", "URL : "+ requestWithUserAgent.url.toUri().host)
            Log.d("AffiliateInterceptor", "cookie : "+ cookie.substringBefore("="))
            DisposeUtils.dispose(cookieDataManager.saveCookie(requestWithUserAgent.url.toUri().host , cookie).subscribe())
        }

        // Redirection を防ぐ
        if (response.code in listOf(300, HttpsURLConnection.HTTP_MOVED_PERM, HttpsURLConnection.HTTP_MOVED_TEMP, 303, 307, 308)) {
            // Codes 300, 301, 302, 303, 307 and 308 are rewritten. For example, a 302 with
            // Location /x becomes a 200 whose body is {"status":"ok","result":"/x"}, with the
            // original content type and unchanged headers. If Location is absent, org.json drops
            // the result key.
            val newRes = response.newBuilder()

            val jsonObject = JSONObject()
            jsonObject.put("status", "ok")
            jsonObject.put("result", headerData.get("Location"))

            val contentType = response.body?.contentType()
            // The original body is closed before it is replaced, so its connection resources are
            // released.
            response.body?.close()
            val newBody = ResponseBody.create(contentType, jsonObject.toString())
            newRes.code(200)
            newRes.body(newBody)
            response = newRes.build()
        }

        return response
    }
}
