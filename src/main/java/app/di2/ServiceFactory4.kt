package app.di2

import app.cms.CmsInfoRemote
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import dagger.internal.Factory
import javax.inject.Provider

class ServiceFactory4(private val apiProvider: Provider<*>, private val parameterProvider: Provider<*>,
                      private val apiErrorHandlerProvider: Provider<*>) : Factory<Any> {

    /**
     * Each call builds a new CmsInfoRemote; a provider yielding the wrong type throws
     * ClassCastException here.
     */
    override fun get(): Any {
        val api = apiProvider.get() as CmsInfoRemote.CmsInfoApi
        val parameter = parameterProvider.get() as RegionConfig
        val apiErrorHandler = apiErrorHandlerProvider.get() as ApiErrorMapper
        return CmsInfoRemote(api, parameter, apiErrorHandler)
    }
}
