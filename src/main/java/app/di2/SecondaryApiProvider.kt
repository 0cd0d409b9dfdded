/*
 * Supplies a SearchService through the binding Factory interface. It takes ProviderSource
 * arguments but keeps them in Provider-typed fields, which compiles only because ProviderSource is
 * a Provider. Each get() call resolves the API, region config and error mapper and builds a new
 * SearchService from them.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.search.SearchService.SearchApi
import app.data.search.SearchService
import binding.Factory
import binding.ProviderSource
import providers.Provider

class SecondaryApiProvider(
    apiProvider: ProviderSource<SearchApi>,
    parameterProvider: ProviderSource<RegionConfig>,
    apiErrorHandlerProvider: ProviderSource<ApiErrorMapper>,
) : Factory<SearchService> {
    @JvmField
    val apiProvider: Provider<SearchApi> = apiProvider

    @JvmField
    val parameterProvider: Provider<RegionConfig> = parameterProvider

    @JvmField
    val apiErrorHandlerProvider: Provider<ApiErrorMapper> = apiErrorHandlerProvider

    override fun get(): SearchService =
        SearchService(
            apiProvider.get(), 
            parameterProvider.get(), 
            apiErrorHandlerProvider.get()
        )
}
