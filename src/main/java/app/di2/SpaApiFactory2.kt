/*
 * Supplies a SyleNexRemote built from a SyleNexApi, a RegionConfig and an ApiErrorMapper, each
 * taken from its own Dagger provider.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.sylenex.SyleNexRemote

/**
 * Each get() resolves the three providers in constructor-argument order and builds a new
 * SyleNexRemote. Nothing is cached between calls.
 */
class SpaApiFactory2(
    spaApiProvider: javax.inject.Provider<SyleNexRemote.SyleNexApi>,
    parameterProvider: javax.inject.Provider<RegionConfig>,
    apiErrorHandlerProvider: javax.inject.Provider<ApiErrorMapper>
) : dagger.internal.Factory<SyleNexRemote> {
    @JvmField
    val spaApiProvider: javax.inject.Provider<SyleNexRemote.SyleNexApi> = spaApiProvider

    @JvmField
    val parameterProvider: javax.inject.Provider<RegionConfig> = parameterProvider

    @JvmField
    val apiErrorHandlerProvider: javax.inject.Provider<ApiErrorMapper> = apiErrorHandlerProvider

    /**
     * An exception from any provider propagates out of get(), and the providers after it in the
     * sequence are then not called.
     */
    override fun get(): SyleNexRemote {
        val spaApi = spaApiProvider.get()
        val parameter = parameterProvider.get()
        val apiErrorHandler = apiErrorHandlerProvider.get()
        return SyleNexRemote(spaApi, parameter, apiErrorHandler)
    }
}
