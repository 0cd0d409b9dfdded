/*
 * Builds an AccountLinkageRepository from eight injected dependencies. The constructor takes each
 * dependency as a ProviderSource and keeps it in a public field typed as the wider Provider.
 * Nothing is resolved when the factory is made. Each get() call asks every provider for its value
 * and passes the results into a newly constructed repository.
 */
package app.di2

import account.linkage.AccountLinkageRepository
import account.linkage.LinkageLocalDataSource
import account.linkage.SpaLinkageApiSource
import app.data.mapping.ApiErrorMapper
import app.data.mapping.Converter
import app.device.data.SessionStateSource
import app.preferences.SettingsSource
import com.quamenix.data.account.entity.Account
import com.quamenix.data.account.entity.AccountLinkageResult
import cookie.CookieDataManager
import factory.Factory
import factory.ProviderSource
import payment.model.PaymentAccountSettingModel
import payment.model.PaymentMemberModel
import provider.Provider

class AccountRepositoryFactory(
    remote: ProviderSource<SpaLinkageApiSource>,
    local: ProviderSource<LinkageLocalDataSource>,
    memberMapper: ProviderSource<Converter<PaymentMemberModel, Account>>,
    cookieDataManager: ProviderSource<CookieDataManager>,
    accountSettingMapper: ProviderSource<Converter<PaymentAccountSettingModel, Pair<Boolean, AccountLinkageResult>>>,
    devicesDataManager: ProviderSource<SessionStateSource>,
    apiErrorHandler: ProviderSource<ApiErrorMapper>,
    accountPreferencesDataManager: ProviderSource<SettingsSource>
) : Factory<AccountLinkageRepository> {

    @JvmField val remote: Provider<SpaLinkageApiSource> = remote
    @JvmField val local: Provider<LinkageLocalDataSource> = local
    @JvmField val memberMapper: Provider<Converter<PaymentMemberModel, Account>> = memberMapper
    @JvmField val cookieDataManager: Provider<CookieDataManager> = cookieDataManager
    @JvmField val accountSettingMapper: Provider<Converter<PaymentAccountSettingModel, Pair<Boolean, AccountLinkageResult>>> = accountSettingMapper
    @JvmField val devicesDataManager: Provider<SessionStateSource> = devicesDataManager
    @JvmField val apiErrorHandler: Provider<ApiErrorMapper> = apiErrorHandler
    @JvmField val accountPreferencesDataManager: Provider<SettingsSource> = accountPreferencesDataManager

    /**
     * Each call builds a separate repository. Whether its dependencies are shared depends on what
     * each provider returns.
     */
    override fun get(): AccountLinkageRepository {
        // Arguments are positional, so this order must follow the repository's parameters, not the
        // factory's constructor. The error mapper comes third, ahead of both converters.
        return AccountLinkageRepository(
            remote.get(),
            local.get(),
            apiErrorHandler.get(),
            memberMapper.get(),
            accountSettingMapper.get(),
            cookieDataManager.get(),
            devicesDataManager.get(),
            accountPreferencesDataManager.get()
        )
    }
}
