package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import iq.config.IqConfigRemote

class FeatureApiFactory(
    apiProvider: lp.d_2<IqConfigRemote.IqConfigService>,
    apiParameterProvider: lp.d_2<RegionConfig>,
    handlerProvider: lp.d_2<ApiErrorMapper>
) : lp.b_2<IqConfigRemote> {
    @JvmField
    val apiProvider: wr.a_2<IqConfigRemote.IqConfigService> = apiProvider

    @JvmField
    val apiParameterProvider: wr.a_2<RegionConfig> = apiParameterProvider

    @JvmField
    val handlerProvider: wr.a_2<ApiErrorMapper> = handlerProvider

    /**
     * Each call resolves api, parameter and handler in that order and returns a new IqConfigRemote
     * built from them. No instance is kept.
     */
    override fun get(): IqConfigRemote {
        val api = apiProvider.get()
        val apiParameter = apiParameterProvider.get()
        val handler = handlerProvider.get()
        return IqConfigRemote(api, apiParameter, handler)
    }
}
