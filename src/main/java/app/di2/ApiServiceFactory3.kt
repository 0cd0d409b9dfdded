/*
 * Builds a new BasketV2Remote on each get() call. It resolves the basket API, the RegionConfig and
 * the ApiErrorMapper from their providers, in that order, and passes them to the constructor,
 * returning the result typed as Any.
 */
package app.di2

import basket.BasketV2Remote
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig

internal class ApiServiceFactory3(
    api: javax.inject.Provider<BasketV2Remote.BasketV2Api>,
    parameter: javax.inject.Provider<RegionConfig>,
    apiErrorHandler: javax.inject.Provider<ApiErrorMapper>
) : dagger.internal.Factory<Any> {
    @JvmField val api: javax.inject.Provider<BasketV2Remote.BasketV2Api> = api

    @JvmField val parameter: javax.inject.Provider<RegionConfig> = parameter

    @JvmField val apiErrorHandler: javax.inject.Provider<ApiErrorMapper> = apiErrorHandler

    override fun get(): Any {
        val api = this.api.get()
        val parameter = this.parameter.get()
        val apiErrorHandler = this.apiErrorHandler.get()
        return BasketV2Remote(api, parameter, apiErrorHandler)
    }
}
