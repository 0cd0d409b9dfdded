/*
 * Builds one of three objects from eight untyped providers, with caseIndex chosen at construction.
 * 0 gives an AccountRepository, 1 a BarcodeHistoryInteractor and any other value a
 * CheckoutViewModel. The providers arrive as ProviderSource and are held as Provider. Each value
 * is cast to the type its slot needs for the chosen case, so wiring a provider of the wrong type
 * only fails when get() runs.
 */
package app.di2

import account.linkage.AccountRepository
import account.linkage.LinkageApiSource
import account.linkage.LinkageLocalDataSource
import app.analytics.AnalyticsTracker2
import app.analytics.AnalyticsTracker3
import app.barcode.BarcodeHistoryInteractor
import app.config.NetworkMonitor
import app.checkout2.CheckoutViewModel
import app.checkout2.ScanContract
import app.config.SiteConfig
import app.data.mapping.ApiErrorMapper
import app.data.mapping.Converter
import app.device.data.SessionStateSource
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import app.product4.ProductDataSource
import basket.BasketRepository
import com.quamenix.data.account.entity.Account
import com.quamenix.data.account.entity.AccountLinkageResult
import cookie.CookieDataManager
import factory.Factory
import factory.ProviderSource
import io.reactivex.Scheduler
import membership.MembershipView
import payment.PaymentDataManager
import payment.model.PaymentAccountSettingModel
import payment.model.PaymentMemberModel
import provider.Provider

class ServiceFactory(
    provider0: ProviderSource<*>,
    provider1: ProviderSource<*>,
    provider2: ProviderSource<*>,
    provider3: ProviderSource<*>,
    provider4: ProviderSource<*>,
    provider5: ProviderSource<*>,
    provider6: ProviderSource<*>,
    provider7: ProviderSource<*>,
    // Selects which object this factory builds.
    @JvmField val caseIndex: Int
) : Factory<Any> {

    /**
     * For case 0 the slots follow AccountRepositoryFactory's constructor order: api source, local
     * source, member converter, cookies, account-setting converter, session state, error mapper
     * and settings.
     */
    @JvmField val provider0: Provider<*> = provider0
    @JvmField val provider1: Provider<*> = provider1
    @JvmField val provider2: Provider<*> = provider2
    @JvmField val provider3: Provider<*> = provider3
    @JvmField val provider4: Provider<*> = provider4
    @JvmField val provider5: Provider<*> = provider5
    @JvmField val provider6: Provider<*> = provider6
    @JvmField val provider7: Provider<*> = provider7

    override fun get(): Any {
        // caseIndex 2, 5 or -1 all take the CheckoutViewModel branch, which needs its two
        // schedulers in the last two slots.
        return when (caseIndex) {
            // Slots are read out of order to match the repository's parameters: provider6 goes
            // third and provider3 goes sixth.
            0 -> AccountRepository(
                provider0.get() as LinkageApiSource,
                provider1.get() as LinkageLocalDataSource,
                provider6.get() as ApiErrorMapper,
                provider2.get() as Converter<PaymentMemberModel, Account>,
                provider4.get() as Converter<PaymentAccountSettingModel, Pair<Boolean, AccountLinkageResult>>,
                provider3.get() as CookieDataManager,
                provider5.get() as SessionStateSource,
                provider7.get() as SettingsSource
            )
            // Here provider3 must yield a String. Both schedulers are the RxJava 2 Scheduler
            // imported in this file, so an RxJava 3 scheduler would fail the cast.
            1 -> BarcodeHistoryInteractor(
                provider0.get() as Scheduler,
                provider1.get() as Scheduler,
                provider2.get() as NetworkMonitor,
                provider3.get() as String,
                provider4.get() as AppPreferencesRx,
                provider5.get() as SettingsSource,
                provider6.get() as BasketRepository,
                provider7.get() as ProductDataSource
            )
            else -> CheckoutViewModel(
                provider0.get() as ScanContract,
                provider1.get() as MembershipView,
                provider2.get() as AnalyticsTracker2,
                provider3.get() as SiteConfig,
                provider4.get() as AnalyticsTracker3,
                provider5.get() as PaymentDataManager,
                provider6.get() as Scheduler,
                provider7.get() as Scheduler
            )
        }
    }
}
