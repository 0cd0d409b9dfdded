/*
 * Builds a SpaLinkageApiSource from three injected providers: the API, the region config and the
 * error mapper. Each get() call asks every provider for a value and passes the three, by position,
 * to a new SpaLinkageApiSource.
 */
package app.di2

import account.linkage.SpaLinkageApiSource.SpaLinkageApi
import account.linkage.SpaLinkageApiSource
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import binding.Factory
import binding.ProviderSource
import providers.Provider

class ApiProviderFive(
    apiProvider: ProviderSource<SpaLinkageApi>,
    parameterProvider: ProviderSource<RegionConfig>,
    apiErrorHandlerProvider: ProviderSource<ApiErrorMapper>,
) : Factory<SpaLinkageApiSource> {
    @JvmField
    val apiProvider: Provider<SpaLinkageApi> = apiProvider

    @JvmField
    val parameterProvider: Provider<RegionConfig> = parameterProvider

    @JvmField
    val apiErrorHandlerProvider: Provider<ApiErrorMapper> = apiErrorHandlerProvider

    /**
     * The arguments are positional, so the order must stay API, region config, then error mapper.
     */
    override fun get(): SpaLinkageApiSource =
        SpaLinkageApiSource(
            apiProvider.get(),
            parameterProvider.get(), 
            apiErrorHandlerProvider.get()
        )
}
