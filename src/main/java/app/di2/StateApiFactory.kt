/*
 * On each get(), pulls the state API interface, RegionConfig and ApiErrorMapper from its providers
 * and returns a new StateApiClient. Any provider of another type makes get() throw
 * ClassCastException.
 */
package app.di2

import app.state.StateApiClient
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import dagger.internal.Factory
import javax.inject.Provider

class StateApiFactory(private val apiProvider: Provider<*>, private val parameterProvider: Provider<*>,
                      private val apiErrorHandlerProvider: Provider<*>) : Factory<Any> {

    override fun get(): Any {
        val api = apiProvider.get() as StateApiClient.StateApiInterface
        val parameter = parameterProvider.get() as RegionConfig
        val apiErrorHandler = apiErrorHandlerProvider.get() as ApiErrorMapper
        return StateApiClient(api, parameter, apiErrorHandler)
    }
}
