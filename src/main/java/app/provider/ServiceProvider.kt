/*
 * Builds one of several unrelated objects from two injected providers; the constructor-time mode
 * picks both the result and the type each provider's value is cast to. A binding must pair a mode
 * with providers whose values match that mode's casts, or get() throws ClassCastException.
 */
package app.provider

import app.analytics.AnalyticsTracker3
import com.quamenix.data.cms.entity.CmsInfoResultSpa
import app.cms.CmsInfoRepository
import app.cms.CmsPageRemote
import app.cms.mapper.CmsPageMapper
import app.data.mapping.Converter
import app.data.mapping.RegionConfig
import app.data.mapping.StorageHolder
import app.device.data.DeviceStatusCallbacks
import app.device.data.RegionRepositoryImpl
import app.environment.Environment
import app.environment.Environment2
import app.interceptor.QueueItCookieSyncInterceptor
import app.navigation.FileNavigationReader
import app.preferences.RegionStore
import app.preferences.SettingsStore
import app.product5.ProductCacheMapper
import solvoria.QuaroVexMapper
import dagger.internal.Factory
import okhttp3.Cache
import okhttp3.OkHttpClient
import payment.DocomoDataManager
import payment.PaymentDataManager
import app.logging.Logger
import session.startup.StartupUseCase
import session.startup.StartupViewModel
import javax.inject.Provider
import java.io.File

// One factory class shared by several bindings; `mode` selects what is built from the two providers.
@Suppress("UNCHECKED_CAST")
class ServiceProvider(
    private val provider1: Provider<Any>,
    private val provider2: Provider<Any>,
    private val mode: Int
) : Factory<Any> {

    /**
     * Modes 0 to 10 are matched explicitly; any other value, including a negative one, falls
     * through to the StartupViewModel branch.
     */
    override fun get(): Any = when (mode) {
        0 -> DocomoViewModel(
            provider1.get() as DocomoDataManager,
            provider2.get() as PaymentDataManager
        )
        1 -> CmsInfoRepository(
            provider1.get() as CmsPageRemote,
            provider2.get() as Converter<Any, CmsInfoResultSpa>
        )
        // Modes 2, 3 and 6 all return a Converter; createEndpointApi switches on mode again to
        // pick which one.
        2,
        3, 6 -> createEndpointApi()
        4 -> RegionRepositoryImpl(
            provider1.get() as RegionStore,
            provider2.get() as DeviceStatusCallbacks
        )
        5 -> {
            val dataManager = provider1.get() as StorageHolder
            val filename = provider2.get() as String

            FileNavigationReader(
                File(filename),
                dataManager.gson
            )
        }
        7, 9 -> createCachedHttpClient()
        8 -> QueueItCookieSyncInterceptor(
            provider1.get() as SettingsStore,
            provider2.get() as Environment
        )
        // Joins the secure host, region and locale into a cart path ending in an empty basket_id
        // query, so host h, region r and locale l give h/r/l/cart?basket_id=.
        10 -> {
            val environment = provider1.get() as Environment
            val regionConfig = provider2.get() as RegionConfig
            "${environment.getSecureHost()}" +
                "/${regionConfig.region}" +
                "/${regionConfig.locale}" +
                "/cart?basket_id="
        }
        else -> StartupViewModel(
            provider1.get() as StartupUseCase,
            provider2.get() as AnalyticsTracker3
        )
    }

    private fun createEndpointApi(): Converter<*, *> = when(mode){
        2 -> CmsPageMapper(provider1.get() as Environment, provider2.get() as RegionConfig)
        // Only this mapper takes Environment2; modes 2 and 6 cast the first provider to
        // Environment instead.
        3 -> ProductCacheMapper(provider1.get() as Environment2, provider2.get() as RegionConfig)
        else -> QuaroVexMapper(provider1.get() as Environment, provider2.get() as RegionConfig)
    }

    private fun createCachedHttpClient(): OkHttpClient {
        val client = provider1.get() as OkHttpClient
        val file = provider2.get() as File
        // newBuilder leaves the injected client unchanged and shares its connection pool and
        // dispatcher; the copy adds a disk cache in the given directory capped at 10 × 1024 × 1024
        // = 10,485,760 bytes.
        return client.newBuilder()
            .cache(Cache(file, 10 * 1024 * 1024L)) // 10MB
            .build()
    }
}
