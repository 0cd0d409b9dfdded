/*
 * Builds one of ten dependencies, chosen by the integer passed as viewModel, from the two inputs
 * supplied by the entries and groups providers. Each get call constructs a new instance, casting
 * the provider results to the types that branch needs. A mismatched provider therefore fails with
 * ClassCastException when get runs, not when the provider is constructed. Indexes 0 to 8 select
 * specific objects, and any other value falls through to IqChatViewModel. The result is cast
 * unchecked to T, so callers must request the type that matches their index.
 */
package app.payment.dialog

import app.cms.CmsFileStore
import app.cms.mapper2.CmsPageMapper
import app.analytics.AnalyticsTracker3
import app.config.ApiVersion
import app.config.Brand
import app.config.CountryCode
import app.config.SiteConfig
import app.config.StyleUrlBuilder
import app.data.mapping.Converter
import com.quamenix.data.remoteconfig.entity.RemoteConfigEntity
import app.data.mapping.RegionConfig
import app.data.mapping.StorageHolder
import app.environment.Environment2
import app.flavor.Flavor
import app.login2.SessionController
import app.menu.NotificationSettingsUseCase
import app.menu.NotificationSettingsViewModel
import app.preferences.RegionStore
import app.product.viewmodel.IqChatViewModel
import app.product.viewmodel.RenleRiaUseCase
import app.remoteconfig.RemoteConfigDefaults
import app.remoteconfig.RemoteConfigRepositoryImpl
import onboarding.OnboardingUseCase2
import onboarding.OnboardingViewModel2
import dagger.internal.Factory
import dagger.internal.Provider as DaggerProvider
import payment.PaymentDataManager
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber
import java.io.File

/**
 * Switching provider that creates the dependency selected by [viewModel].
 */
internal class ServiceProvider<T>(
    entries: DaggerProvider<*>,
    groups: DaggerProvider<*>,
    private val viewModel: Int
) : Factory<T> {
    /**
     * Held under the javax.inject.Provider type; only get is called on them.
     */
    private val entries: Provider<*> = entries
    private val groups: Provider<*> = groups

    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (viewModel) {
        0 -> PaymentCardViewModel(
            entries.get() as PaymentDataManager,
            groups.get() as SessionController
        )
        1 -> RemoteConfigRepositoryImpl(
            entries.get() as RemoteConfigDefaults,
            groups.get() as Converter<Any, RemoteConfigEntity>
        )
        // Uses the default brand code and the region stored for the default country code. The
        // service version is V2 only when siteConfig.country equals ApiVersion.V2, and V1
        // otherwise.
        2 -> {
            val regionStore = entries.get() as RegionStore
            val siteConfig = groups.get() as SiteConfig
            val brand = Brand.DEFAULT.code
            val region = regionStore.getRegion(CountryCode.DEFAULT.code)
            val version = when (siteConfig.country) {
                ApiVersion.V2 -> Environment2.ServiceVersion.V2
                else -> Environment2.ServiceVersion.V1
            }
            // the environment follows the flavor this build was made for
            val flavor: Flavor = Flavor.current()
            // Any flavor other than the four listed builds a Local environment with the same
            // brand, region and version.
            when (flavor) {
                Flavor.Production -> Environment2.Production(brand, region, version)
                Flavor.Staging -> Environment2.Staging(brand, region, version)
                Flavor.Development -> Environment2.Development(brand, region, version)
                Flavor.Test -> Environment2.Test(brand, region, version)
                else -> Environment2.Local(brand, region, version)
            }
        }
        3 -> StyleUrlBuilder(
            endpoint = entries.get() as Environment2,
            parameter = groups.get() as RegionConfig
        )
        4 -> {
            val storageHolder = entries.get() as StorageHolder
            // The store's home file is built from the path string returned by the groups provider,
            // and its Gson comes from the storage holder.
            CmsFileStore(
                homeFile = File(groups.get() as String),
                gson = storageHolder.gson
            )
        }
        5 -> CmsPageMapper(
            endpoint = (entries.get() as Environment2).hostEnvironment,
            apiParameter = groups.get() as RegionConfig
        )
        // Derives a new client from the injected one, adding the given interceptor ahead of a
        // logging interceptor. At level NONE the logging lambda receives no messages.
        6 -> with((entries.get() as OkHttpClient).newBuilder()) {
            addInterceptor(groups.get() as Interceptor)
            addInterceptor(HttpLoggingInterceptor { message ->
                Timber.e(message)
            }.apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
            build()
        }
        7 -> NotificationSettingsViewModel(
            firebaseAnalyticsManager = entries.get() as AnalyticsTracker3,
            notificationSettingsUseCase = groups.get() as NotificationSettingsUseCase
        )
        8 -> OnboardingViewModel2(
            useCase = entries.get() as OnboardingUseCase2,
            featureFlagsConfiguration = groups.get() as SiteConfig
        )
        else -> IqChatViewModel(
            useCase = entries.get() as RenleRiaUseCase,
            featureFlagsConfiguration = groups.get() as SiteConfig
        )
    } as T
}
