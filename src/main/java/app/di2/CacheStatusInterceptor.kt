/*
 * Logs where each successful response came from (network, cache, or both) and returns it
 * unchanged. A response with a status outside 200 to 299 gets a single generic line without its
 * URL.
 */
package app.di2

import app.logging.Logger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CacheStatusInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            Logger.FOREST.log("response failed...")
        } else {
            val networkResponse: Response? = response.networkResponse
            val cacheResponse: Response? = response.cacheResponse
            val request: Request = response.request
            when {
                // This case is tested first because a response with both a network part and a
                // cache part would otherwise fall into the cache-only branch.
                networkResponse != null && cacheResponse != null -> {
                    Logger.FOREST.log("response from CACHE(304)... " + request.url)
                }
                cacheResponse != null -> {
                    Logger.FOREST.log("response from CACHE... " + request.url)
                }
                else -> {
                    Logger.FOREST.log("response from NETWORK... " + request.url)
                }
            }
        }
        return response
    }
}
