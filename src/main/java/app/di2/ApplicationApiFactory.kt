package app.di2

import android.app.Application
import app.cms.CmsItemsRemote
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.di.ContextHolder
import app.di.Factory
import app.di.ProviderSource

class ApplicationApiFactory(private val apiProvider: ProviderSource, private val parameterProvider: ProviderSource,
                            private val apiErrorHandlerProvider: ProviderSource, private val applicationProvider: ContextHolder) : Factory {

    /**
     * Builds a new CmsItemsRemote per call from the API, region config and error mapper.
     */
    override fun get(): Any {
        val api = apiProvider.get() as CmsItemsRemote.CmsItemsApi
        val parameter = parameterProvider.get() as RegionConfig
        val apiErrorHandler = apiErrorHandlerProvider.get() as ApiErrorMapper
        // The application provider is still resolved on every call, so it must yield an
        // Application or the cast throws.
        val application = applicationProvider.get() as Application
        return CmsItemsRemote(api, parameter, apiErrorHandler)
    }
}
