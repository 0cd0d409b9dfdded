/*
 * Builds a BasketRemote from the basket API, the QueueIt basket API, a RegionConfig and an
 * ApiErrorMapper, fetching and casting each provider in that order.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import basket.BasketRemote

class QueueItServiceProvider(
    val api: javax.inject.Provider<*>,
    val queueItApi: javax.inject.Provider<*>,
    val parameter: javax.inject.Provider<*>,
    val apiErrorHandler: javax.inject.Provider<*>,
) : dagger.internal.Factory<Any> {

    override fun get(): Any {
        val api = api.get() as BasketRemote.BasketApi
        val queueItApi = queueItApi.get() as BasketRemote.QueueItBasketApi
        val parameter = parameter.get() as RegionConfig
        val apiErrorHandler = apiErrorHandler.get() as ApiErrorMapper
        // The arguments are positional, so they must follow the parameter order of BasketRemote.
        return BasketRemote(api, queueItApi, parameter,apiErrorHandler)
    }
}
