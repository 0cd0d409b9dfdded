/*
 * Supplies a StoreSearchRepository through a Dagger Factory. On each get() call it resolves the
 * store API, region config and error mapper providers and hands them to a new repository, by
 * position and in that order, so every call yields a distinct instance.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.search.StoreSearchRepository.StoreApi
import app.data.search.StoreSearchRepository
import dagger.internal.Factory
import javax.inject.Provider

class QuaternaryApiProvider(
    apiProvider: Provider<StoreApi>,
    parameterProvider: Provider<RegionConfig>,
    apiErrorHandlerProvider: Provider<ApiErrorMapper>,
) : Factory<StoreSearchRepository> {
    @JvmField
    val apiProvider: Provider<StoreApi> = apiProvider

    @JvmField
    val parameterProvider: Provider<RegionConfig> = parameterProvider

    @JvmField
    val apiErrorHandlerProvider: Provider<ApiErrorMapper> = apiErrorHandlerProvider

    override fun get(): StoreSearchRepository =
        StoreSearchRepository(
            apiProvider.get(), 
            parameterProvider.get(), 
            apiErrorHandlerProvider.get()
        )
}
