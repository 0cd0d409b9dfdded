package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.di.Factory
import app.di.ProviderSource
import app.message.MessageApiV5DataSource

class ParameterApiFactory(private val apiProvider: ProviderSource, private val parameterProvider: ProviderSource,
                          private val apiErrorHandlerProvider: ProviderSource) : Factory {

    /**
     * Each call builds a fresh MessageApiV5DataSource; a provider of the wrong type fails here
     * with ClassCastException, not at wiring time.
     */
    override fun get(): Any {
        val api = apiProvider.get() as MessageApiV5DataSource.MessageApiV5
        val parameter = parameterProvider.get() as RegionConfig
        val apiErrorHandler = apiErrorHandlerProvider.get() as ApiErrorMapper
        return MessageApiV5DataSource(api, parameter, apiErrorHandler)
    }
}
