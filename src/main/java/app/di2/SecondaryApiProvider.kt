package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.search.SearchService.SearchApi
import app.data.search.SearchService
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each get() returns a new SearchService and resolves all three providers again. The arguments are
 * passed by position, so their order must follow the constructor.
 */
class SecondaryApiProvider(
    apiProvider: Provider<SearchApi>,
    parameterProvider: Provider<RegionConfig>,
    apiErrorHandlerProvider: Provider<ApiErrorMapper>,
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
