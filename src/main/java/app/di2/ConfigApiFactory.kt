/*
 * Builds a ConfigApiClient on each get() from the API interface, RegionConfig and ApiErrorMapper
 * that its three ProviderSource values yield, in that order. Each value is cast unchecked, so a
 * wrong binding throws ClassCastException at get().
 */
package app.di2

import app.config.api.ConfigApiClient
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.di.Factory
import app.di.ProviderSource

class ConfigApiFactory(private val apiProvider: ProviderSource, private val parameterProvider: ProviderSource,
                       private val apiErrorHandlerProvider: ProviderSource) : Factory {

    override fun get(): Any {
        val api = apiProvider.get() as ConfigApiClient.ConfigApiInterface
        val parameter = parameterProvider.get() as RegionConfig
        val apiErrorHandler = apiErrorHandlerProvider.get() as ApiErrorMapper
        return ConfigApiClient(api, parameter, apiErrorHandler)
    }
}
