package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import basket.BasketRemote

class QueueItServiceProvider(
    val api: lp.d_2<*>,
    val queueItApi: lp.d_2<*>,
    val parameter: lp.d_2<*>,
    val apiErrorHandler: lp.d_2<*>,
) : lp.b_2<Any> {

    override fun get(): Any {
        val api = api.get() as BasketRemote.BasketApi
        val queueItApi = queueItApi.get() as BasketRemote.QueueItBasketApi
        val parameter = parameter.get() as RegionConfig
        val apiErrorHandler = apiErrorHandler.get() as ApiErrorMapper
        // Arguments are positional. api and queueItApi have distinct types, so swapped providers
        // fail at the casts above rather than here.
        return BasketRemote(api, queueItApi, parameter,apiErrorHandler)
    }
}
