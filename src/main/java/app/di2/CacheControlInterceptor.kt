/*
 * Gives responses that carry neither no-cache nor a max-age a one-hour max-age, by rewriting their
 * Cache-Control header after the rest of the chain has run.
 */
package app.di2

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var originResponse = chain.proceed(chain.request())

        // Without no-cache or a max-age, let the response be cached for one hour.
        if (!originResponse.cacheControl.noCache && originResponse.cacheControl.maxAgeSeconds < 0) {
            val control = CacheControl.Builder().maxAge(1, TimeUnit.HOURS).build()
            val builder = originResponse.newBuilder()
            // The old header is removed whole, so other directives it held, such as private or
            // no-store, are dropped and only the one-hour max-age remains.
            originResponse = builder
                .removeHeader("Cache-Control")
                .header("Cache-Control", control.toString())
                .build()
        }
        return originResponse
    }
}
