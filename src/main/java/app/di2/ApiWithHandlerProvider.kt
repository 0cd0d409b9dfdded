/*
 * Builds a MappingRetrofitSource from the API, RegionConfig and ApiErrorMapper its three providers
 * supply, fetched and cast in that order; a mistyped value throws ClassCastException before
 * anything is constructed.
 */
package app.di2

import app.cache.MappingRetrofitSource
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig

class ApiWithHandlerProvider(
    val api: javax.inject.Provider<*>,
    val parameter: javax.inject.Provider<*>,
    val handler: javax.inject.Provider<*>,
) : dagger.internal.Factory<Any> {

    override fun get(): Any {
        val api = api.get() as MappingRetrofitSource.MappingApi
        val parameter = parameter.get() as RegionConfig
        val handler = handler.get() as ApiErrorMapper
        return MappingRetrofitSource(api, parameter, handler)
    }
}
