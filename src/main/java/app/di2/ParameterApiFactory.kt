/*
 * Produces a new MessageApiV5DataSource on each get() from the MessageApiV5 interface,
 * RegionConfig and ApiErrorMapper that its providers return. The casts are unchecked, so a
 * mismatched binding throws ClassCastException only when get() is called.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import dagger.internal.Factory
import javax.inject.Provider
import app.message.MessageApiV5DataSource

class ParameterApiFactory(private val apiProvider: Provider<*>, private val parameterProvider: Provider<*>,
                          private val apiErrorHandlerProvider: Provider<*>) : Factory<Any> {

    override fun get(): Any {
        val api = apiProvider.get() as MessageApiV5DataSource.MessageApiV5
        val parameter = parameterProvider.get() as RegionConfig
        val apiErrorHandler = apiErrorHandlerProvider.get() as ApiErrorMapper
        return MessageApiV5DataSource(api, parameter, apiErrorHandler)
    }
}
