package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.message.MessageApiV4DataSource

class SecondaryApiServiceFactory(
    api: lp.d_2<MessageApiV4DataSource.MessageApiV4>,
    parameter: lp.d_2<RegionConfig>,
    apiErrorHandler: lp.d_2<ApiErrorMapper>
) : lp.b_2<Any> {
    @JvmField val api: wr.a_2<MessageApiV4DataSource.MessageApiV4> = api

    @JvmField val parameter: wr.a_2<RegionConfig> = parameter

    @JvmField val apiErrorHandler: wr.a_2<ApiErrorMapper> = apiErrorHandler

    /**
     * Each call builds a fresh MessageApiV4DataSource from the three dependencies. It has the same
     * shape as ApiServiceFactory3, and only the API type differs.
     */
    override fun get(): Any {
        val api = this.api.get()
        val parameter = this.parameter.get()
        val apiErrorHandler = this.apiErrorHandler.get()
        return MessageApiV4DataSource(api, parameter, apiErrorHandler)
    }
}
