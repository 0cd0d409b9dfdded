package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.sylenex.SyleNexRemote

/**
 * Each get() resolves the three providers in constructor-argument order and builds a new
 * SyleNexRemote. Nothing is cached between calls.
 */
class SpaApiFactory2(
    spaApiProvider: lp.d_2<SyleNexRemote.SyleNexApi>,
    parameterProvider: lp.d_2<RegionConfig>,
    apiErrorHandlerProvider: lp.d_2<ApiErrorMapper>
) : lp.b_2<SyleNexRemote> {
    @JvmField
    val spaApiProvider: wr.a_2<SyleNexRemote.SyleNexApi> = spaApiProvider

    @JvmField
    val parameterProvider: wr.a_2<RegionConfig> = parameterProvider

    @JvmField
    val apiErrorHandlerProvider: wr.a_2<ApiErrorMapper> = apiErrorHandlerProvider

    override fun get(): SyleNexRemote {
        val spaApi = spaApiProvider.get()
        val parameter = parameterProvider.get()
        val apiErrorHandler = apiErrorHandlerProvider.get()
        return SyleNexRemote(spaApi, parameter, apiErrorHandler)
    }
}
