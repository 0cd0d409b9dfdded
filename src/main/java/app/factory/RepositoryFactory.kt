/*
 * Builds one object per get call from three positional providers, with providerNumber deciding
 * what each provider must supply and what is built. Cases 2, 3, 5 and 6 wrap two providers in
 * DoubleCheck.lazy and let the SiteConfig from appInfo pick between them, so only the chosen
 * alternative is resolved. Case 7 picks a real or no-op recommendation tracker from a flag, case 9
 * assembles an OkHttpClient, and numbers above 10 build a StoreViewModel with two schedulers.
 */
package app.factory

import app.device.data.SessionStateSource
import app.config.ApiVersion
import app.config.SiteConfig
import android.app.Application
import android.content.res.AssetManager
import login.DefaultLoginUrlFactory
import app.login2.SessionController
import payment.PaymentDataManager
import payment.SpaPaymentRepository
import app.analytics.CertonaTrackerImpl
import app.analytics.NoOpCertonaListener
import app.cache.MappingFileDataSource
import app.cache.MappingRemoteSource
import dagger.Lazy
import app.environment.Environment
import account.linkage.PaymentService
import dagger.internal.Factory
import dagger.internal.DoubleCheck
import store.StoreUseCase
import store.StoreViewModel
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import payment2.PaymentViewModel
import app.preferences.SettingsStore
import app.recommendation.CertonaRemote
import app.product4.ProductDataSource
import app.product4.ProductRemote
import app.product4.ProductStylesRepository
import dagger.internal.Preconditions
import app.cms.CmsDataSource
import app.rx.SchedulerProvider
import app.logging.AppLogger
import app.data.mapping.Converter
import app.data.mapping.RegionConfig
import app.data.mapping.StorageHolder
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Provider
import java.io.File
import java.util.concurrent.TimeUnit
import com.quamenix.data.product.entity.ProductStyleResultV1
import payment.model.PaymentAccountSettingModel
import payment.model.PaymentMemberModel

/**
 * The three providers carry no fixed meaning: each case casts their values to its own types, so a
 * provider wired for another number fails with ClassCastException.
 */
class RepositoryFactory(@JvmField val appInfo: Provider<*>, @JvmField val secondaryAppInfo: Provider<*>, @JvmField val intentToHandle: Provider<*>, @JvmField val providerNumber: Int) : Factory<Any> {

    override fun get(): Any {
        return when (providerNumber) {
            0 -> PaymentDataManager((appInfo.get() as Application).applicationContext, (secondaryAppInfo.get() as SessionStateSource), (intentToHandle.get() as SpaPaymentRepository))
            1 -> {
                // The payment data manager comes from appInfo but is passed last to the view
                // model.
                val paymentDataManager = appInfo.get() as PaymentDataManager
                PaymentViewModel(secondaryAppInfo.get() as PaymentService<PaymentMemberModel, PaymentAccountSettingModel>, intentToHandle.get() as SessionController, paymentDataManager)
            }
            // Each DoubleCheck Lazy calls its provider at most once, on its first get, and reuses
            // that value afterwards.
            2 -> selectCmsInfoDataManager(appInfo.get() as SiteConfig, DoubleCheck.lazy(secondaryAppInfo), DoubleCheck.lazy(intentToHandle))
            3 -> selectProductDataManager(appInfo.get() as SiteConfig, DoubleCheck.lazy(secondaryAppInfo), DoubleCheck.lazy(intentToHandle))
            4 -> ProductStylesRepository<Any>(appInfo.get() as ProductRemote, secondaryAppInfo.get() as Converter<Any, ProductStyleResultV1>, intentToHandle.get() as SessionStateSource)
            5 -> selectFavoriteProductMapper(appInfo.get() as SiteConfig, DoubleCheck.lazy(secondaryAppInfo), DoubleCheck.lazy(intentToHandle))
            6 -> selectMappingRemoteDataManager(appInfo.get() as SiteConfig, DoubleCheck.lazy(secondaryAppInfo), DoubleCheck.lazy(intentToHandle))
            7 -> selectCertonaListener(
                    appInfo.get() as CertonaRemote,
                    secondaryAppInfo.get() as SettingsStore,
                    intentToHandle.get() as SiteConfig
            )
            8 -> {
                val storageHolder = appInfo.get() as StorageHolder
                // The asset name and the cache path both arrive as plain strings, and the cache
                // path becomes a File here.
                val filename = secondaryAppInfo.get() as String
                val cacheFilename = intentToHandle.get() as String
                val manager = storageHolder.assetManager.value
                MappingFileDataSource(filename, manager, File(cacheFilename), storageHolder.headers)
            }
            9 -> {
                // The first interceptor runs as an application interceptor, once per call, and the
                // second as a network interceptor, which OkHttp invokes only for requests that
                // reach the network.
                val networkInterceptor = appInfo.get() as Interceptor
                val apiCacheInterceptor = secondaryAppInfo.get() as Interceptor
                // The logging interceptor is resolved but not added to the client
                intentToHandle.get() as Interceptor
                // Redirects are not followed, so 3xx responses reach the caller as they are, and
                // connect, read and write each time out after 30 seconds.
                OkHttpClient.Builder()
                        .followRedirects(false)
                        .followSslRedirects(false)
                        .connectTimeout(30L, TimeUnit.SECONDS)
                        .readTimeout(30L, TimeUnit.SECONDS)
                        .writeTimeout(30L, TimeUnit.SECONDS)
                        .addInterceptor(networkInterceptor)
                        .addNetworkInterceptor(apiCacheInterceptor)
                        .build()
            }
            10 -> DefaultLoginUrlFactory(
                    appInfo.get() as String,
                    secondaryAppInfo.get() as Environment,
                    intentToHandle.get() as RegionConfig
            )
            else -> StoreViewModel(appInfo.get() as StoreUseCase, secondaryAppInfo.get() as Scheduler, intentToHandle.get() as Scheduler)
        }
    }

    companion object {
        /**
         * Logs on each call before choosing. When siteConfig.country equals ApiVersion.V2 the
         * second Lazy is used, otherwise the first, and checkNotNullFromProvides throws if the
         * chosen value is null.
         */
        private fun selectProductDataManager(siteConfig: SiteConfig, productDataManagerV1: Lazy<*>, productDataManagerV2: Lazy<*>): ProductDataSource<*, *, *, *, *, *, *, *, *, *, *, *, *> {
            AppLogger.shared.log("Initializing PDM")
            return (when (siteConfig.country) {
                ApiVersion.V2 -> productDataManagerV2
                else -> productDataManagerV1
            }.get() as ProductDataSource<*, *, *, *, *, *, *, *, *, *, *, *, *>).also { Preconditions.checkNotNullFromProvides(it) }
        }

        @JvmStatic
        fun selectCmsInfoDataManager(siteConfig: SiteConfig, cmsInfoDataManagerV1: Lazy<*>, cmsInfoDataManagerV2: Lazy<*>): CmsDataSource<*> {
            return (when (siteConfig.country) {
                ApiVersion.V2 -> cmsInfoDataManagerV2
                else -> cmsInfoDataManagerV1
            }.get() as CmsDataSource<*>).also { Preconditions.checkNotNullFromProvides(it) }
        }

        /**
         * Same V2-or-else rule: for example, any country value other than ApiVersion.V2 resolves
         * mappingRemoteV1.
         */
        private fun selectMappingRemoteDataManager(siteConfig: SiteConfig, mappingRemoteV1: Lazy<*>, mappingRemoteV2: Lazy<*>): MappingRemoteSource {
            return (when (siteConfig.country) {
                ApiVersion.V2 -> mappingRemoteV2
                else -> mappingRemoteV1
            }.get() as MappingRemoteSource).also { Preconditions.checkNotNullFromProvides(it) }
        }

        private fun selectCertonaListener(mCertonaRemote: CertonaRemote, pref: SettingsStore, featureFlags: SiteConfig): Any {
            // When the flag is on, the tracker receives all three inputs plus the io scheduler
            // from SchedulerProvider.
            return if (featureFlags.isCertonaEnabled) {
                CertonaTrackerImpl(
                        mCertonaRemote,
                        pref,
                        featureFlags,
                        SchedulerProvider.io
                )
            } else {
                // With the flag off a no-op listener is returned, so case 7 always yields an
                // object of one of the two types.
                NoOpCertonaListener()
            }
        }

        /**
         * Picks the favorites converter by the same V2 rule, throwing if the chosen Lazy yields
         * null.
         */
        private fun selectFavoriteProductMapper(siteConfig: SiteConfig, favoritesMapperV1: Lazy<*>, favoritesMapperV2: Lazy<*>): Converter<*, *> {
            return (when (siteConfig.country) {
                ApiVersion.V2 -> favoritesMapperV2
                else -> favoritesMapperV1
            }.get() as Converter<*, *>).also { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
