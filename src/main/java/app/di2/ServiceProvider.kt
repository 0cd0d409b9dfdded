/*
 * Acts as one factory for several unrelated bindings, with providerId choosing what get() builds
 * from the two injected providers. Each branch reads first and second once per call and casts them
 * to the types it needs, so wiring an id to providers of other types fails with ClassCastException
 * inside get(). Ids 0 to 3 build mapping and storage objects, 4 to 6 go through createHttpClient,
 * 7 returns an id string, and 8 or any other id builds a view model.
 */
package app.di2

import android.app.Application
import app.binding2.getLocaleOrDefault
import app.cms.mapper.CmsMapper
import app.config.SiteConfig
import app.data.mapping.RegionConfig
import app.data.mapping.StorageHolder
import app.environment.Environment2
import app.inject.Factory
import app.inject.ProviderSource
import app.json.Headers2
import app.logging.Logger
import app.net.AppBootstrap
import app.net.DrmUtils
import app.preferences.RegionStore
import app.product.viewmodel.RenleRiaUseCase
import app.product.viewmodel.StylesViewModel
import app.product4.ProductCacheRepository
import app.product4.ProductLocalStore
import app.provider.Provider
import app.search3.AppService
import app.search3.ProductCatalogL3ListViewModel
import com.quamenix.data.product.entity.TaxonomyReaderLocalImpl
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductColorCache
import com.quamenix.data.product.entity.local.ProductSkuCache
import java.io.File
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

// Switch-based grab-bag handling several unrelated binding types
@Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST")
class ServiceProvider(
        first: ProviderSource<*>,
        second: ProviderSource<*>,
        private val providerId: Int
) : Factory<Any> {

    /**
     * Only the Provider type is checked here; the Any type argument is unchecked, so mismatched
     * value types surface later as casts in get().
     */
    private val first = first as Provider<Any>
    private val second = second as Provider<Any>

    @Suppress("LongMethod")
    override fun get(): Any {
        // Ids 0 to 6 return from this block; every other id falls through to the second when.
        when (providerId) {
            0 -> {
                val endpoint = first.get() as Environment2
                val apiParameter = second.get() as RegionConfig

                return CmsMapper(endpoint, apiParameter)
            }
            1 -> {
                val application = first.get() as Application
                val gson = second.get() as Headers2

                return StorageHolder(application, gson)
            }
            2 -> {
                val localFactory = first.get() as StorageHolder
                val apiParameter = second.get() as RegionConfig

                // Exactly "jp" or "us" gets ProductLocalStore with product, SKU and color boxes;
                // any other region, including "JP", gets ProductCacheRepository without the SKU
                // box, so callers receive different concrete classes by region.
                return when (apiParameter.getRegion()) {
                    "jp", "us" ->
                        ProductLocalStore(
                                localFactory.boxStore.boxFor(ProductCache::class.java),
                                localFactory.boxStore.boxFor(ProductSkuCache::class.java),
                                localFactory.boxStore.boxFor(ProductColorCache::class.java)
                        )
                    else ->
                        ProductCacheRepository(
                                localFactory.boxStore.boxFor(ProductCache::class.java),
                                localFactory.boxStore.boxFor(ProductColorCache::class.java)
                        )
                }
            }
            3 -> {
                val localFactory = first.get() as StorageHolder
                val filename = second.get() as String

                // File(filename) only wraps the path, and a relative name resolves against the
                // process working directory.
                return TaxonomyReaderLocalImpl(File(filename), localFactory.gson)
            }
            4 -> return createHttpClient()
            5 -> return createHttpClient()
            6 -> return createHttpClient()
        }

        // Any id outside 0 to 8, negative ones included, lands in the else branch and builds a
        // StylesViewModel.
        when (providerId) {
            7 -> {
                val brand = first.get() as String
                val regionPreferences = second.get() as RegionStore

                // No separator follows the brand: brand "xy" with locale text "en" yields
                // "xyapp-en", and that string is logged on every call.
                val applicationId = brand + "app-" + getLocaleOrDefault(regionPreferences)
                Logger.log(applicationId)
                return applicationId
            }
            8 -> {
                val appService = first.get() as AppService
                val siteConfig = second.get() as SiteConfig

                return ProductCatalogL3ListViewModel(appService, siteConfig)
            }
            else -> {
                val renleRiaUseCase = first.get() as RenleRiaUseCase
                val siteConfig = second.get() as SiteConfig

                return StylesViewModel(renleRiaUseCase, siteConfig)
            }
        }
    }

    /**
     * Uses the same providerId as get(); only 4 and 5 have their own branches, so a direct call
     * under any other id takes the id 6 path.
     */
    fun createHttpClient(): OkHttpClient {
        when (providerId) {
            4 -> {
                val base = first.get() as OkHttpClient
                val headerInterceptor = second.get() as Interceptor

                val builder = OkHttpClient.Builder(base)
                // The header interceptor goes to a() before the logging interceptor, and the id 6
                // branch keeps the same order.
                builder.a(headerInterceptor)
                // Ids 4 and 6 differ only in the object passed to HttpLoggingInterceptor;
                // Level.NONE keeps request and response contents out of the log.
                val loggingInterceptor = HttpLoggingInterceptor(AppBootstrap())
                        .apply { b(HttpLoggingInterceptor.Level.NONE) }
                builder.a(loggingInterceptor)
                return OkHttpClient(builder)
            }
            5 -> {
                val base = first.get() as OkHttpClient
                val cacheDir = second.get() as File
                // The limit is 10 * 1024 * 1024 = 10,485,760 bytes, stored under cacheDir.
                val cache = Cache(cacheDir, 10L * 1024 * 1024)

                val builder = OkHttpClient.Builder(base)
                // This branch sets only the cache and passes no interceptors.
                builder.k = cache
                return OkHttpClient(builder)
            }
            else -> {
                val base = first.get() as OkHttpClient
                val headerInterceptor = second.get() as Interceptor

                val builder = OkHttpClient.Builder(base)
                builder.a(headerInterceptor)
                val loggingInterceptor = HttpLoggingInterceptor(DrmUtils())
                        .apply { b(HttpLoggingInterceptor.Level.NONE) }
                builder.a(loggingInterceptor)
                return OkHttpClient(builder)
            }
        }
    }
}
