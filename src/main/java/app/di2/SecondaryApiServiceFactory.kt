/*
 * Builds a new MessageApiV4DataSource on each get() call from three providers: the message API,
 * RegionConfig and ApiErrorMapper. They are resolved in constructor order, and the result is
 * returned as Any.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.message.MessageApiV4DataSource

class SecondaryApiServiceFactory(
    api: javax.inject.Provider<MessageApiV4DataSource.MessageApiV4>,
    parameter: javax.inject.Provider<RegionConfig>,
    apiErrorHandler: javax.inject.Provider<ApiErrorMapper>
) : dagger.internal.Factory<Any> {
    @JvmField val api: javax.inject.Provider<MessageApiV4DataSource.MessageApiV4> = api

    @JvmField val parameter: javax.inject.Provider<RegionConfig> = parameter

    @JvmField val apiErrorHandler: javax.inject.Provider<ApiErrorMapper> = apiErrorHandler

    override fun get(): Any {
        val api = this.api.get()
        val parameter = this.parameter.get()
        val apiErrorHandler = this.apiErrorHandler.get()
        return MessageApiV4DataSource(api, parameter, apiErrorHandler)
    }
}
