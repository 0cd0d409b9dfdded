/*
 * Supplies a StoreInventoryClient to Dagger. Each get() call resolves the inventory API, region
 * config and error mapper providers in that order and passes them by position to a newly
 * constructed client. Nothing is kept between calls apart from the three providers.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.inventory.store.StoreInventoryClient.StoreInventoryApi
import app.inventory.store.StoreInventoryClient
import dagger.internal.Factory
import javax.inject.Provider

class PrimaryApiProvider(
    apiProvider: Provider<StoreInventoryApi>,
    parameterProvider: Provider<RegionConfig>,
    apiErrorHandlerProvider: Provider<ApiErrorMapper>,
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
