package app.di2

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import java.util.Arrays
import java.util.Collections
import java.util.Objects

class RetrofitFactory(
    callAdapterFactory: st.g_2,
    converterFactory: tt.a_2,
) {
    val callAdapterFactory: rt.c_2.a_2 = callAdapterFactory
    val converterFactory: rt.f_2.a_2 = converterFactory
    /**
     * Entries are never removed, so each distinct client and base URL pair stays cached for the
     * factory's lifetime.
     */
    val retrofitCache = LinkedHashMap<CacheKey, rt.a0_2>()

    fun cachedRetrofit(okHttpClient: okhttp3.OkHttpClient, baseUrl: String): rt.a0_2 {
        val key = CacheKey(okHttpClient, baseUrl)
        // Lookup and insert happen under one lock, so concurrent callers with an equal key receive
        // the same instance.
        synchronized(retrofitCache) {
            return retrofitCache[key] ?: createRetrofit(okHttpClient, baseUrl).also {
                retrofitCache[key] = it
            }
        }
    }

    data class CacheKey(
        val okHttpClient: okhttp3.OkHttpClient,
        val baseUrl: String
    )

    // Assembles the instance like a Retrofit builder: the configured factories come first,
    // followed by the platform's default call adapter and converter factories.
    fun createRetrofit(client: okhttp3.OkHttpClient, baseUrl: String): rt.a0_2 {
        val platform = rt.w_2.c
        val callAdapterFactories = ArrayList<rt.c_2.a_2>()
        val converterFactories = ArrayList<rt.f_2.a_2>()

        Objects.requireNonNull(client, "client == null")
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val httpUrl = baseUrl.toHttpUrl()
        /**
         * The last path segment is empty only when there is a trailing slash. "/v1/" gives
         * segments ["v1", ""], while "/v1" gives ["v1"] and is rejected.
         */
        require(httpUrl.pathSegments.last().isEmpty()) { "baseUrl must end in /: $httpUrl" }

        Objects.requireNonNull(callAdapterFactory, "factory == null")
        callAdapterFactories.add(callAdapterFactory)

        Objects.requireNonNull(converterFactory, "factory == null")
        converterFactories.add(converterFactory)

        val callbackExecutor = platform.a()
        val allCallAdapterFactories = ArrayList<rt.c_2.a_2>(callAdapterFactories)
        val defaultCallAdapterFactory = rt.h(callbackExecutor)
        val hasPlatformDefaults = platform.a
        allCallAdapterFactories.addAll(
            if (hasPlatformDefaults) Arrays.asList<rt.c_2.a_2>(rt.e_2.a, defaultCallAdapterFactory)
            else Collections.singletonList<rt.c_2.a_2>(defaultCallAdapterFactory)
        )

        /**
         * Capacity is the configured count plus one, plus one more with platform defaults, so 3 or
         * 2 entries.
         */
        val allConverterFactories =
            ArrayList<rt.f_2.a_2>(converterFactories.size + 1 + if (hasPlatformDefaults) 1 else 0)
        /**
         * This instance always precedes the configured converter factory in the list.
         */
        allConverterFactories.add(rt.a_2())
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(
            if (hasPlatformDefaults) Collections.singletonList<rt.f_2.a_2>(rt.s_2.a)
            else Collections.emptyList<rt.f_2.a_2>()
        )
        return rt.a0_2(
            client,
            httpUrl,
            java.util.Collections.unmodifiableList<rt.f_2.a_2>(allConverterFactories),
            java.util.Collections.unmodifiableList<rt.c_2.a_2>(allCallAdapterFactories)
        )
    }
}
