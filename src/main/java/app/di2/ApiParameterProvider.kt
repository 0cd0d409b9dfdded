/*
 * Builds a SpaStoreApiRepository from an API and a RegionConfig fetched from two providers,
 * casting each; a value of another type throws ClassCastException.
 */
package app.di2

import app.data.mapping.RegionConfig
import app.store2.SpaStoreApiRepository

class ApiParameterProvider(
    val api: javax.inject.Provider<*>,
    val parameter: javax.inject.Provider<*>,
) : dagger.internal.Factory<Any> {

    override fun get(): Any {
        val api = api.get() as SpaStoreApiRepository.SpaStoreApi
        val parameter = parameter.get() as RegionConfig
        return SpaStoreApiRepository(api, parameter)
    }
}
