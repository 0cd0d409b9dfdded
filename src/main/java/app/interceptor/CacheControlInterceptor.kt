/*
 * Replaces the caching lifetime of responses for known API paths with a Cache-Control max-age in
 * seconds, so an HTTP cache honouring that header keeps them for that long. The TTL comes from two
 * regex tables. The category menu table is checked first, against the path plus the query. Only if
 * nothing matches there is the default table checked, against the path alone. Responses for
 * unmatched paths are returned unchanged.
 */
package app.interceptor

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class CacheControlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val request = chain.request()

        val path = request.url.encodedPath
        // encodedQuery is null when the URL has no query, and plus then appends the text null,
        // giving ?null; this only matters for the category menu pattern, which needs a path=
        // query.
        val query  = "?".plus(request.url.encodedQuery)

        val response = chain.proceed(request)

        var time = -1

        // Keys are compiled to Regex on each request, and containsMatchIn finds a match anywhere
        // in the string; for example, /jp/api/native-app/v5/jp/cms?path=%2Fapp%2Fmen-categorymenu
        // gives 86400.
        categoryMenuTtlRules.keys.firstOrNull { it.toRegex().containsMatchIn(path.plus(query)) }?.let {
            time = categoryMenuTtlRules[it] ?: time
        }

        // -1 means no rule matched; a rule value of 0 would still be applied, as max-age=0.
        if (time == -1) {
            // mapOf keeps insertion order, so the earliest matching pattern wins; for example, a
            // path ending /products/123/price-groups/00/stock gets 30.
            defaultTtlRules.keys.firstOrNull { it.toRegex().containsMatchIn(path) }?.let {
                time = defaultTtlRules[it] ?: time
            }
        }

        var newResponse: Response? = null
        if (time > -1) {
            val cacheControl = CacheControl.Builder().maxAge(time, TimeUnit.SECONDS).build()
            newResponse = response.newBuilder().apply {
                removeHeader("Pragma")
                removeHeader("Cache-Control")
                val cacheVal = cacheControl.toString()
                val builder = this
                Headers.headersOf("Cache-Control", cacheVal)

                builder.removeHeader("Cache-Control")
                builder.addHeader("Cache-Control", cacheVal)
            }.build()
        }

        return newResponse ?: response
    }

    companion object {
        /**
         * Keys are regular expressions, not literal paths, and values are max-age seconds;
         * JvmField exposes each map as a static field for Java callers.
         */
        @JvmField
        val categoryMenuTtlRules: Map<String, Int> = mapOf(
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/cms[?]path[=]%2Fapp%2F.+-categorymenu" to 86400
        )

        @JvmField
        val defaultTtlRules: Map<String, Int> = mapOf(
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/search/stores" to 300,
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/search/new-stores" to 300,
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/search/recommendedStores" to 86400,
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/products/details" to 60,
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/inventories/l2s" to 30,
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/inventories/stores" to 300,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products/.+/styles" to 1200,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products$" to 300,
            "/[a-z]{2}/api/typeahead-proxy/v1/[a-z]{2}/trending-words" to 86400,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/l2s/.+/stores" to 300,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/stores/[0-9]{6}" to 300,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products/.+/price-groups/[0-9]{2}/stores/stock" to 300,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products/.+/price-groups/[0-9]{2}/stock" to 30,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products/.+/price-groups/[0-9]{2}$" to 60,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/cms/membership-banners" to 3600
        )
    }
}
