/*
 * Resolves, by id, one of eleven bindings from three Dagger providers whose expected types change
 * per id, casting each result and then either passing it to a constructor or returning it. Where a
 * version choice is made, the second and third providers are wrapped with DoubleCheck.lazy, so
 * only the chosen one is ever asked for a value. Every id above 9, and any negative one, builds a
 * StoreViewModel. Nothing is kept in this class between calls.
 */
package app.di2

import android.app.Application
import app.analytics.AnalyticsTracker3
import app.bratavio.support.BratavioRemoteDataSource
import app.bratavio.support.GarmentSupportRepository
import app.config.ApiVersion
import app.config.SiteConfig
import cookie.CookieDataManager
import app.data.mapping.Converter
import app.data.mapping.UserAgent as UserAgentProvider
import app.device.data.DeviceAuthApi
import app.device.data.SessionStateSource
import app.interceptor.AffiliateInterceptor
import app.inventory.store.InventoryRepository
import app.login3.LoginRemoteDataSource
import app.login3.LoginRepositoryImpl
import app.preferences.AccountPreferences
import app.product4.ProductRequestFactory
import app.review.ReviewDataManagerV1Impl
import app.review.ReviewRemoteV1
import app.state.StateApiClient
import app.state.StateRepository
import app.store2.StoreRepository2
import app.storesetting.StoreSettingUseCase
import app.storesetting.StoreViewModel
import com.quamenix.data.bratavio.entity.BratavioLocal
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Builds one of several bindings, selected by [id], from three providers.
 */
class ManagerFactory(
    firstProvider: javax.inject.Provider<*>,
    secondProvider: javax.inject.Provider<*>,
    thirdProvider: javax.inject.Provider<*>,
    @JvmField val id: Int
) : dagger.internal.Factory<Any> {
    /**
     * Slot one holds SiteConfig for ids 0 and 3 to 5, Application for 7 and 9, and a data source,
     * remote client or use case for the rest.
     */
    @JvmField
    val firstProvider: javax.inject.Provider<*> = firstProvider

    /**
     * Slot two holds the V1 choice for the version-switched ids; elsewhere it is a session source,
     * mapper, local store, preferences, cookie manager or scheduler.
     */
    @JvmField
    val secondProvider: javax.inject.Provider<*> = secondProvider

    /**
     * Slot three holds the V2 choice for the version-switched ids and SiteConfig for id 7.
     */
    @JvmField
    val thirdProvider: javax.inject.Provider<*> = thirdProvider

    override fun get(): Any {
        return when (id) {
            // Cases 0, 3, 4 and 5 pick the V1 or V2 implementation by the configured API version.
            0 -> {
                val config = firstProvider.get() as SiteConfig
                // DoubleCheck.lazy calls the provider only when get() is invoked on the wrapper,
                // so the provider of the unused version is never called. The wrapper is new on
                // each call, so its memoized value does not outlive this call.
                val inventoryDataManagerV1 = dagger.internal.DoubleCheck.lazy(secondProvider)
                val inventoryDataManagerV2 = dagger.internal.DoubleCheck.lazy(thirdProvider)
                // For example, apiVersion() returning V2 runs only thirdProvider.get(), while V1
                // or any other value takes the else arm and runs only secondProvider.get().
                val inventoryRepository = when (config.apiVersion()) {
                    ApiVersion.V2 -> inventoryDataManagerV2.get() as InventoryRepository<*, *>
                    else -> inventoryDataManagerV1.get() as InventoryRepository<*, *>
                }
                dagger.internal.Preconditions.checkNotNullFromProvides(inventoryRepository)
                inventoryRepository
            }

            1 -> {
                val remote = firstProvider.get() as StateApiClient
                // SessionStateSource sits in the second slot here but in the third for cases 2 and
                // 8, so these bindings are wired differently.
                val devicesDataManager = secondProvider.get() as SessionStateSource
                val accountPreferences = thirdProvider.get() as AccountPreferences
                StateRepository(remote, devicesDataManager, accountPreferences)
            }

            2 -> {
                val remote = firstProvider.get() as ReviewRemoteV1
                val reviewMapper = secondProvider.get() as Converter<*, *>
                val devicesDataManager = thirdProvider.get() as SessionStateSource
                ReviewDataManagerV1Impl<Any, Any>(remote, reviewMapper as Converter<Any, com.quamenix.data.review.entity.ReviewV1>, devicesDataManager)
            }

            3 -> {
                val config = firstProvider.get() as SiteConfig
                val stylesDataManagerV1 = dagger.internal.DoubleCheck.lazy(secondProvider)
                val stylesDataManagerV2 = dagger.internal.DoubleCheck.lazy(thirdProvider)
                val stylesDataManager = when (config.apiVersion()) {
                    ApiVersion.V2 -> stylesDataManagerV2.get() as ProductRequestFactory<*>
                    else -> stylesDataManagerV1.get() as ProductRequestFactory<*>
                }
                dagger.internal.Preconditions.checkNotNullFromProvides(stylesDataManager)
                stylesDataManager
            }

            4 -> {
                val config = firstProvider.get() as SiteConfig
                val devicesRemoteV1 = dagger.internal.DoubleCheck.lazy(secondProvider)
                val devicesRemoteV2 = dagger.internal.DoubleCheck.lazy(thirdProvider)
                val devicesRemote = when (config.apiVersion()) {
                    ApiVersion.V2 -> devicesRemoteV2.get() as DeviceAuthApi
                    else -> devicesRemoteV1.get() as DeviceAuthApi
                }
                dagger.internal.Preconditions.checkNotNullFromProvides(devicesRemote)
                devicesRemote
            }

            5 -> {
                val config = firstProvider.get() as SiteConfig
                val storeRemoteV1 = dagger.internal.DoubleCheck.lazy(secondProvider)
                val storeRemoteV2 = dagger.internal.DoubleCheck.lazy(thirdProvider)
                val storeRemote = when (config.apiVersion()) {
                    ApiVersion.V2 -> storeRemoteV2.get() as StoreRepository2
                    else -> storeRemoteV1.get() as StoreRepository2
                }
                dagger.internal.Preconditions.checkNotNullFromProvides(storeRemote)
                storeRemote
            }

            6 -> {
                val bratavioRemote = firstProvider.get() as BratavioRemoteDataSource
                val bratavioLocal = secondProvider.get() as BratavioLocal
                val garmentSupportMapper = thirdProvider.get() as Converter<Any, com.quamenix.data.bratavio.entity.GarmentSupportResponse>
                GarmentSupportRepository(bratavioRemote, bratavioLocal, garmentSupportMapper)
            }

            7 -> {
                val application = firstProvider.get() as Application
                val accountPreferences = secondProvider.get() as AccountPreferences
                // SiteConfig comes from slot three here, not from slot one as in the
                // version-switched ids.
                val featureFlagsConfiguration = thirdProvider.get() as SiteConfig
                // getInstance is given the Application, so the analytics instance comes from
                // Firebase itself rather than from a provider.
                val instance = FirebaseAnalytics.getInstance(application)
                AnalyticsTracker3(instance, accountPreferences, featureFlagsConfiguration)
            }

            8 -> {
                // Uses the same remote, mapper and session-source slot order as id 2, but feeds
                // LoginRepositoryImpl.
                val remote = firstProvider.get() as LoginRemoteDataSource
                val loginMapper = secondProvider.get() as Converter<Any, com.quamenix.data.login.entity.Login>
                val devicesDataManager = thirdProvider.get() as SessionStateSource
                LoginRepositoryImpl(remote, loginMapper, devicesDataManager)
            }

            9 -> {
                val application = firstProvider.get() as Application
                val cookieDataManager = secondProvider.get() as CookieDataManager
                // In this file, UserAgentProvider is an import alias for
                // app.data.mapping.UserAgent, not the app.data.mapping.UserAgentProvider that
                // ClientFactory imports. Only its userAgent() value, read at build time, reaches
                // AffiliateInterceptor.
                val userAgentProvider = thirdProvider.get() as UserAgentProvider
                AffiliateInterceptor(application, cookieDataManager, userAgentProvider.userAgent())
            }

            else -> {
                // Reached by id 10 and by every id not matched above, negatives included.
                val storeSettingUseCase = firstProvider.get() as StoreSettingUseCase
                // Both schedulers share type io.reactivex.rxjava3.core.Scheduler and are passed in slot order, observeOn second
                // and subscribeOn third. A swap would pass the casts.
                val observeOnScheduler = secondProvider.get() as io.reactivex.rxjava3.core.Scheduler
                val subscribeOnScheduler = thirdProvider.get() as io.reactivex.rxjava3.core.Scheduler
                StoreViewModel(storeSettingUseCase, observeOnScheduler, subscribeOnScheduler)
            }
        }
    }
}
