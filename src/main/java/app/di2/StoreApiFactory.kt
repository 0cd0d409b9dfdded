/*
 * Builds a new NewApiStoreRepository on each get() from three providers, inserting a value
 * obtained from zr.l0_2.d() at call time as the second constructor argument.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.store2.NewApiStoreRepository

class StoreApiFactory(
    apiProvider: lp.d_2<NewApiStoreRepository.NewStoreApi>,
    parameterProvider: lp.d_2<RegionConfig>,
    apiErrorHandlerProvider: lp.d_2<ApiErrorMapper>
) : lp.b_2<NewApiStoreRepository> {
    @JvmField
    val apiProvider: wr.a_2<NewApiStoreRepository.NewStoreApi> = apiProvider

    @JvmField
    val parameterProvider: wr.a_2<RegionConfig> = parameterProvider

    @JvmField
    val apiErrorHandlerProvider: wr.a_2<ApiErrorMapper> = apiErrorHandlerProvider

    override fun get(): NewApiStoreRepository {
        val api = apiProvider.get()
        val parameter = parameterProvider.get()
        val apiErrorHandler = apiErrorHandlerProvider.get()
        // The zr.l0_2.d() value does not come from this factory's providers, so rewiring them does
        // not change it.
        return NewApiStoreRepository(api, zr.l0_2.d(), parameter, apiErrorHandler)
    }
}
