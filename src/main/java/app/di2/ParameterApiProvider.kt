package app.di2

import app.cms.CmsPageRemote
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.di.Factory
import app.di.ProviderSource

class ParameterApiProvider(private val apiProvider: ProviderSource, private val parameterProvider: ProviderSource,
                           private val apiErrorHandlerProvider: ProviderSource) : Factory {

    /**
     * Each call builds a new CmsPageRemote; a provider yielding the wrong type throws
     * ClassCastException here, not at wiring time.
     */
    override fun get(): Any {
        val api = apiProvider.get() as CmsPageRemote.CmsPageApi
        val parameter = parameterProvider.get() as RegionConfig
        val apiErrorHandler = apiErrorHandlerProvider.get() as ApiErrorMapper
        return CmsPageRemote(api, parameter, apiErrorHandler)
    }
}
