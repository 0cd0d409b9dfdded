package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.inventory.store.StoreInventoryClient.StoreInventoryApi
import app.inventory.store.StoreInventoryClient
import binding.Factory
import binding.ProviderSource
import providers.Provider

/**
 * Each get() builds a new StoreInventoryClient from fresh get() calls on all three providers. The
 * arguments are positional, so their order must match the constructor.
 */
class PrimaryApiProvider(
    apiProvider: ProviderSource<StoreInventoryApi>,
    parameterProvider: ProviderSource<RegionConfig>,
    apiErrorHandlerProvider: ProviderSource<ApiErrorMapper>,
) : Factory<StoreInventoryClient> {
    @JvmField
    val apiProvider: Provider<StoreInventoryApi> = apiProvider

    @JvmField
    val parameterProvider: Provider<RegionConfig> = parameterProvider

    @JvmField
    val apiErrorHandlerProvider: Provider<ApiErrorMapper> = apiErrorHandlerProvider

    override fun get(): StoreInventoryClient =
        StoreInventoryClient(
            apiProvider.get(), 
            parameterProvider.get(), 
            apiErrorHandlerProvider.get())
}
