package app.di2

import app.data.collection.CollectionService
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.di.Factory
import app.di.ProviderSource

class ParameterApiCreator(private val apiProvider: ProviderSource, private val parameterProvider: ProviderSource,
                          private val apiErrorHandlerProvider: ProviderSource) : Factory {

    /**
     * Each call builds a new CollectionService; a provider yielding the wrong type throws
     * ClassCastException here, not at wiring time.
     */
    override fun get(): Any {
        val api = apiProvider.get() as CollectionService.CollectionApi
        val parameter = parameterProvider.get() as RegionConfig
        val apiErrorHandler = apiErrorHandlerProvider.get() as ApiErrorMapper
        return CollectionService(api, parameter, apiErrorHandler)
    }
}
