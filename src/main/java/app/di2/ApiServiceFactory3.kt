package app.di2

import basket.BasketV2Remote
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig

class ApiServiceFactory3(
    api: lp.d_2<BasketV2Remote.BasketV2Api>,
    parameter: lp.d_2<RegionConfig>,
    apiErrorHandler: lp.d_2<ApiErrorMapper>
) : lp.b_2<Any> {
    @JvmField val api: wr.a_2<BasketV2Remote.BasketV2Api> = api

    @JvmField val parameter: wr.a_2<RegionConfig> = parameter

    @JvmField val apiErrorHandler: wr.a_2<ApiErrorMapper> = apiErrorHandler

    /**
     * Each call reads api, parameter and apiErrorHandler in that order and builds a new
     * BasketV2Remote. No instance is cached here.
     */
    override fun get(): Any {
        val api = this.api.get()
        val parameter = this.parameter.get()
        val apiErrorHandler = this.apiErrorHandler.get()
        return BasketV2Remote(api, parameter, apiErrorHandler)
    }
}
