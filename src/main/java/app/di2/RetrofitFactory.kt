/*
 * Caches one Retrofit instance for each pair of OkHttpClient and base URL. create() goes through
 * cachedRetrofit(), which looks up the key under a lock and calls createRetrofit() on a miss;
 * every instance gets the call adapter and converter factory passed to the constructor. Nothing in
 * this class removes entries, so the map grows with each distinct pair.
 */
package app.di2

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import java.util.Arrays
import java.util.Collections
import java.util.Objects

class RetrofitFactory(
    callAdapterFactory: retrofit2.CallAdapter.Factory,
    converterFactory: retrofit2.Converter.Factory,
) {
    val callAdapterFactory: retrofit2.CallAdapter.Factory = callAdapterFactory
    val converterFactory: retrofit2.Converter.Factory = converterFactory
    val retrofitCache = LinkedHashMap<CacheKey, retrofit2.Retrofit>()

    /**
     * Locking the map makes lookup and insert one step, so two threads asking for the same key get
     * the same instance; if createRetrofit throws, nothing is stored.
     */
    fun cachedRetrofit(okHttpClient: okhttp3.OkHttpClient, baseUrl: String): retrofit2.Retrofit {
        val key = CacheKey(okHttpClient, baseUrl)
        synchronized(retrofitCache) {
            return retrofitCache[key] ?: createRetrofit(okHttpClient, baseUrl).also {
                retrofitCache[key] = it
            }
        }
    }

    /** The [service] API on the shared Retrofit for this client and base URL. */
    fun <T> create(okHttpClient: okhttp3.OkHttpClient, baseUrl: String, service: Class<T>): T =
        cachedRetrofit(okHttpClient, baseUrl).create(service)

    data class CacheKey(
        val okHttpClient: okhttp3.OkHttpClient,
        val baseUrl: String
    )

    // Assembles the instance with a Retrofit builder: the configured factories come first,
    // and the builder adds the platform's default call adapter and converter factories.
    fun createRetrofit(client: okhttp3.OkHttpClient, baseUrl: String): retrofit2.Retrofit {
        val callAdapterFactories = ArrayList<retrofit2.CallAdapter.Factory>()
        val converterFactories = ArrayList<retrofit2.Converter.Factory>()

        Objects.requireNonNull(client, "client == null")
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val httpUrl = baseUrl.toHttpUrl()
        require(httpUrl.pathSegments.last().isEmpty()) { "baseUrl must end in /: $httpUrl" }

        Objects.requireNonNull(callAdapterFactory, "factory == null")
        callAdapterFactories.add(callAdapterFactory)

        Objects.requireNonNull(converterFactory, "factory == null")
        converterFactories.add(converterFactory)

        val builder = retrofit2.Retrofit.Builder().client(client).baseUrl(httpUrl)
        callAdapterFactories.forEach { builder.addCallAdapterFactory(it) }
        converterFactories.forEach { builder.addConverterFactory(it) }
        return builder.build()
    }
}
