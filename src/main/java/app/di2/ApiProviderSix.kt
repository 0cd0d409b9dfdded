/*
 * Supplies a BasketCountRemote through a Dagger Factory. Every get() call invokes get() on the
 * API, region-config and error-mapper providers in that order and passes the results by position
 * to a new BasketCountRemote, so no instance is kept between calls.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.sylenex.BasketCountRemote.BasketCountApi
import app.sylenex.BasketCountRemote
import dagger.internal.Factory
import javax.inject.Provider

class ApiProviderSix(
    apiProvider: Provider<BasketCountApi>,
    parameterProvider: Provider<RegionConfig>,
    apiErrorHandlerProvider: Provider<ApiErrorMapper>,
) : Factory<BasketCountRemote> {
    @JvmField
    val apiProvider: Provider<BasketCountApi> = apiProvider

    @JvmField
    val parameterProvider: Provider<RegionConfig> = parameterProvider

    @JvmField
    val apiErrorHandlerProvider: Provider<ApiErrorMapper> = apiErrorHandlerProvider

    override fun get(): BasketCountRemote =
        BasketCountRemote(
            apiProvider.get(),
            parameterProvider.get(), 
            apiErrorHandlerProvider.get()
        )
}
