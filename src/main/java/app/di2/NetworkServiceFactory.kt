/*
 * Builds one of several unrelated objects from four untyped providers, and caseIndex, fixed at
 * construction, decides which one get() returns. Because the providers are Provider<*>, every
 * value is cast to the type its slot must hold for the chosen case. A provider that yields the
 * wrong type makes get() throw ClassCastException instead of failing at compile time. For the
 * client cases, createOkHttpClient derives a new client from the base client in provider0 and
 * layers three interceptors from the other slots onto it.
 */
package app.di2

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.barcode.BarcodeHistoryUseCase
import app.barcode.BarcodeHistoryViewModel
import app.config.NetworkStateObserver
import app.catalogue.StringProvider
import app.cms.CmsRepository
import app.catalogue.item.HomeBusinessModelMap
import app.model.MemberBannerBusinessModel
import app.model.PdpCmsBusinessModel
import app.model.TickerBusinessModel
import category2.CategoryBusinessModel
import app.config.SiteConfig
import app.data.mapping.UserAgent
import app.login4.LoginUseCase
import app.login4.LoginViewModel
import app.product.viewmodel.RenleRiaUseCase
import app.product.viewmodel.RenleRiaViewModel
import basket.purchase.PurchaseUseCase
import basket.purchase.PurchaseViewModel
import category.GenderRepositoryImpl
import dagger.internal.Factory
import javax.inject.Provider
import io.reactivex.rxjava3.core.Scheduler
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * caseIndex chooses the result. 0 gives a UserAgent, and 1 or 2 give an OkHttpClient. 3 gives a
 * BarcodeHistoryViewModel, 4 a PurchaseViewModel, 5 a GenderRepositoryImpl and 6 a LoginViewModel.
 * Any other value gives a RenleRiaViewModel.
 */
class NetworkServiceFactory(
    provider0: Provider<*>,
    provider1: Provider<*>,
    provider2: Provider<*>,
    provider3: Provider<*>,
    // Selects which object this factory builds.
    @JvmField val caseIndex: Int
) : Factory<Any> {

    /**
     * A slot's meaning changes with caseIndex. A Scheduler sits in provider2 and provider3 for
     * cases 3 and 4, but in provider0 and provider1 for case 5.
     */
    @JvmField val provider0: Provider<*> = provider0
    @JvmField val provider1: Provider<*> = provider1
    @JvmField val provider2: Provider<*> = provider2
    @JvmField val provider3: Provider<*> = provider3

    /**
     * A builder that starts from the base client's settings, interceptors and connection pool.
     */
    private fun newBuilder(base: OkHttpClient): OkHttpClient.Builder = base.newBuilder()

    /**
     * Both branches build the same client. provider0 must hold an OkHttpClient, and provider1,
     * provider3 and provider2 must each hold an Interceptor. They are added in that order, so
     * OkHttp runs provider1's interceptor first and provider2's last. The base client itself is
     * left unchanged.
     */
    fun createOkHttpClient(): OkHttpClient {
        return when (caseIndex) {
            1 -> {
                newBuilder(
                    provider0.get() as OkHttpClient
                ).apply {
                    addInterceptor(provider1.get() as Interceptor)
                    addInterceptor(provider3.get() as Interceptor)
                    addInterceptor(provider2.get() as Interceptor)
                }.build()
            }
            else -> {
                newBuilder(
                    provider0.get() as OkHttpClient
                ).apply {
                    addInterceptor(provider1.get() as Interceptor)
                    addInterceptor(provider3.get() as Interceptor)
                    addInterceptor(provider2.get() as Interceptor)
                }.build()
            }
        }
    }

    /**
     * Each call builds a new object. For example, caseIndex 2 yields an OkHttpClient exactly like
     * case 1, and caseIndex 9 or -1 falls to the RenleRiaViewModel branch.
     */
    override fun get(): Any {
        return when (caseIndex) {
            // All four values must be non-null strings, since casting null to String throws.
            0 -> UserAgent(
                provider0.get() as String,
                provider1.get() as String,
                provider2.get() as String,
                provider3.get() as String
            )
            1 -> {
                createOkHttpClient()
            }
            2 -> {
                createOkHttpClient()
            }
            3 -> BarcodeHistoryViewModel(
                provider0.get() as BarcodeHistoryUseCase,
                provider1.get() as AnalyticsTracker3,
                provider2.get() as Scheduler,
                provider3.get() as Scheduler
            )
            4 -> PurchaseViewModel(
                provider0.get() as PurchaseUseCase,
                provider1.get() as SiteConfig,
                provider2.get() as Scheduler,
                provider3.get() as Scheduler
            )
            // The CmsRepository cast checks only the raw class. Its five type arguments are erased
            // and go unchecked here.
            5 -> GenderRepositoryImpl(
                provider0.get() as Scheduler,
                provider1.get() as Scheduler,
                provider2.get() as NetworkStateObserver,
                provider3.get() as CmsRepository<HomeBusinessModelMap, TickerBusinessModel, CategoryBusinessModel, MemberBannerBusinessModel, PdpCmsBusinessModel>
            )
            6 -> LoginViewModel(
                provider0.get() as LoginUseCase,
                provider1.get() as AnalyticsTracker,
                provider2.get() as StringProvider,
                provider3.get() as Scheduler
            )
            else -> RenleRiaViewModel(
                provider0.get() as RenleRiaUseCase,
                provider1.get() as SiteConfig,
                provider2.get() as Scheduler,
                provider3.get() as AnalyticsTracker3
            )
        }
    }
}
