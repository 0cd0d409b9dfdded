/*
 * Builds an AccountRepository when caseIndex is 0, or a ScanPresenter for any other value, from
 * eight untyped providers. Case 0 reads the slots exactly as ServiceFactory's case 0 does, so the
 * same provider wiring serves both factories for that object. Each get() casts every provider's
 * value to the type its slot needs and builds a new object, so a mistyped provider fails only at
 * that call.
 */
package app.di2

import account.linkage.AccountRepository
import account.linkage.LinkageApiSource
import account.linkage.LinkageLocalDataSource
import app.analytics.AnalyticsTracker3
import app.config.NetworkMonitor
import app.data.mapping.ApiErrorMapper
import app.data.mapping.Converter
import app.device.data.SessionStateSource
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import app.product4.ProductDataSource
import app.checkout2.ScanPresenter
import com.quamenix.data.account.entity.Account
import com.quamenix.data.account.entity.AccountLinkageResult
import cookie.CookieDataManager
import factory.Factory
import factory.ProviderSource
import io.reactivex.Scheduler
import payment.model.PaymentAccountSettingModel
import payment.model.PaymentMemberModel
import mirifen.MiriFenRepository
import provider.Provider
import app.remoteconfig.RemoteConfigSource

/**
 * caseIndex is a public field, and get() reads it on every call.
 */
class ServiceFactory2(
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
     * For ScanPresenter, provider0 and provider1 must hold RxJava 2 Schedulers and provider7 a
     * RemoteConfigSource.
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
        // caseIndex 1, 3 or -1 all build a ScanPresenter; only 0 builds the repository.
        return when (caseIndex) {
            // provider6 is passed third and provider3 sixth, matching the repository's parameter
            // order rather than slot order.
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
            else -> ScanPresenter(
                provider0.get() as Scheduler,
                provider1.get() as Scheduler,
                provider2.get() as NetworkMonitor,
                provider3.get() as AppPreferencesRx,
                provider4.get() as ProductDataSource,
                provider5.get() as AnalyticsTracker3,
                provider6.get() as MiriFenRepository,
                provider7.get() as RemoteConfigSource
            )
        }
    }
}
