/*
 * Logs the status code and URL of each response that proceed() returns, then passes it on
 * unchanged. An exception from proceed() skips the log.
 */
package app.di2

import app.logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

class ResponseLoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        Logger.FOREST.log("response STATUS CODE " + response.code + "... " + response.request.url)
        return response
    }
}
