/*
 * Each get() reads the collection API, RegionConfig and ApiErrorMapper from its three providers in
 * order and returns a new CollectionService built from them. A provider bound to any other type
 * fails with ClassCastException.
 */
package app.di2

import app.data.collection.CollectionService
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import dagger.internal.Factory
import javax.inject.Provider

class ParameterApiCreator(private val apiProvider: Provider<*>, private val parameterProvider: Provider<*>,
                          private val apiErrorHandlerProvider: Provider<*>) : Factory<Any> {

    override fun get(): Any {
        val api = apiProvider.get() as CollectionService.CollectionApi
        val parameter = parameterProvider.get() as RegionConfig
        val apiErrorHandler = apiErrorHandlerProvider.get() as ApiErrorMapper
        return CollectionService(api, parameter, apiErrorHandler)
    }
}
