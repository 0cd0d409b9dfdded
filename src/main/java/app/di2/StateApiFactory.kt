package app.di2

import app.config.api.StateApiClient
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.di.Factory
import app.di.ProviderSource

class StateApiFactory(private val apiProvider: ProviderSource, private val parameterProvider: ProviderSource,
                      private val apiErrorHandlerProvider: ProviderSource) : Factory {

    /**
     * Each call builds a new StateApiClient; a provider yielding the wrong type throws
     * ClassCastException here, not at wiring time.
     */
    override fun get(): Any {
        val api = apiProvider.get() as StateApiClient.StateApiInterface
        val parameter = parameterProvider.get() as RegionConfig
        val apiErrorHandler = apiErrorHandlerProvider.get() as ApiErrorMapper
        return StateApiClient(api, parameter, apiErrorHandler)
    }
}
