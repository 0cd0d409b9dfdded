/*
 * Creates a CmsItemsRemote on each get() from the CMS items API, RegionConfig and ApiErrorMapper
 * that its providers supply. All four providers are read and cast in order, the Application one
 * included, so a wrong binding in any of them throws ClassCastException when get() runs, not at
 * construction.
 */
package app.di2

import android.app.Application
import app.cms.CmsItemsRemote
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import dagger.internal.Factory
import javax.inject.Provider

class ApplicationApiFactory(private val apiProvider: Provider<*>, private val parameterProvider: Provider<*>,
                            private val apiErrorHandlerProvider: Provider<*>, private val applicationProvider: Provider<*>) : Factory<Any> {

    override fun get(): Any {
        val api = apiProvider.get() as CmsItemsRemote.CmsItemsApi
        val parameter = parameterProvider.get() as RegionConfig
        val apiErrorHandler = apiErrorHandlerProvider.get() as ApiErrorMapper
        val application = applicationProvider.get() as Application
        return CmsItemsRemote(api, parameter, apiErrorHandler)
    }
}
