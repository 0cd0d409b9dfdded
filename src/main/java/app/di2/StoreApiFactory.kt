package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.store2.NewApiStoreRepository

internal class StoreApiFactory(
    apiProvider: javax.inject.Provider<NewApiStoreRepository.NewStoreApi>,
    parameterProvider: javax.inject.Provider<RegionConfig>,
    apiErrorHandlerProvider: javax.inject.Provider<ApiErrorMapper>
) : dagger.internal.Factory<NewApiStoreRepository> {
    @JvmField
    val apiProvider: javax.inject.Provider<NewApiStoreRepository.NewStoreApi> = apiProvider

    @JvmField
    val parameterProvider: javax.inject.Provider<RegionConfig> = parameterProvider

    @JvmField
    val apiErrorHandlerProvider: javax.inject.Provider<ApiErrorMapper> = apiErrorHandlerProvider

    override fun get(): NewApiStoreRepository {
        val api = apiProvider.get()
        val parameter = parameterProvider.get()
        val apiErrorHandler = apiErrorHandlerProvider.get()
        // The second argument comes from zr.l0_2.d() rather than from a provider, so it is
        // evaluated anew on every get() and cannot be replaced through injection.
        return NewApiStoreRepository(api, zr.l0_2.d(), parameter, apiErrorHandler)
    }
}
