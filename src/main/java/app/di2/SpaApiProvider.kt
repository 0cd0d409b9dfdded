/*
 * Supplies an InventoryClient through a Dagger Factory. Each get() call invokes the inventory API,
 * region config and error mapper providers once, in that order, and passes the results by position
 * to a new InventoryClient, so the argument order must follow the constructor's parameters.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.inventory.store.InventoryClient.InventoryApi
import app.inventory.store.InventoryClient
import dagger.internal.Factory
import javax.inject.Provider

class SpaApiProvider(
    spaApiProvider: Provider<InventoryApi>,
    parameterProvider: Provider<RegionConfig>,
    apiErrorHandlerProvider: Provider<ApiErrorMapper>,
) : Factory<InventoryClient> {
    @JvmField
    val spaApiProvider: Provider<InventoryApi> = spaApiProvider

    @JvmField
    val parameterProvider: Provider<RegionConfig> = parameterProvider

    @JvmField
    val apiErrorHandlerProvider: Provider<ApiErrorMapper> = apiErrorHandlerProvider

    override fun get(): InventoryClient =
        InventoryClient(
            spaApiProvider.get(),
            parameterProvider.get(), 
            apiErrorHandlerProvider.get()
        )
}
