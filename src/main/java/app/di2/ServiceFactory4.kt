/*
 * Each get() builds a CmsInfoRemote from the CMS info API, RegionConfig and ApiErrorMapper that
 * its three ProviderSource values give, read in that order. Casts are unchecked, so a wrong
 * binding throws ClassCastException there.
 */
package app.di2

import app.cms.CmsInfoRemote
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.di.Factory
import app.di.ProviderSource

class ServiceFactory4(private val apiProvider: ProviderSource, private val parameterProvider: ProviderSource,
                      private val apiErrorHandlerProvider: ProviderSource) : Factory {

    override fun get(): Any {
        val api = apiProvider.get() as CmsInfoRemote.CmsInfoApi
        val parameter = parameterProvider.get() as RegionConfig
        val apiErrorHandler = apiErrorHandlerProvider.get() as ApiErrorMapper
        return CmsInfoRemote(api, parameter, apiErrorHandler)
    }
}
