/*
 * Supplies a LinkageApiSource built from four providers: the linkage API, the SelnolinSessionApi
 * (imported under the alias PaySessionApi), the region config and the error mapper. Each get()
 * resolves all four in declaration order and passes them by position to a new LinkageApiSource.
 */
package app.di2

import account.linkage.LinkageApiSource.LinkageApi
import account.linkage.LinkageApiSource
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import dagger.internal.Factory
import javax.inject.Provider
import selnolin.SelnolinSessionApi as PaySessionApi

class CombinedApiProvider(
    apiProvider: Provider<LinkageApi>,
    spaApiProvider: Provider<PaySessionApi>,
    parameterProvider: Provider<RegionConfig>,
    apiErrorHandlerProvider: Provider<ApiErrorMapper>,
) : Factory<LinkageApiSource> {
    @JvmField
    val apiProvider: Provider<LinkageApi> = apiProvider

    @JvmField
    val spaApiProvider: Provider<PaySessionApi> = spaApiProvider

    @JvmField
    val parameterProvider: Provider<RegionConfig> = parameterProvider

    @JvmField
    val apiErrorHandlerProvider: Provider<ApiErrorMapper> = apiErrorHandlerProvider

    /**
     * The four arguments are positional, so this order must match the LinkageApiSource
     * constructor.
     */
    override fun get(): LinkageApiSource =
        LinkageApiSource(
            apiProvider.get(),
            spaApiProvider.get(), 
            parameterProvider.get(), 
            apiErrorHandlerProvider.get()
        )
}
