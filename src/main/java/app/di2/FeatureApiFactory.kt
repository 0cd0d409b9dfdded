/*
 * Builds a new IqConfigRemote on every get() from three Dagger providers, read in service,
 * region-config, error-mapper order and passed to the constructor in that same order, with no
 * instance kept between calls.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import iq.config.IqConfigRemote

class FeatureApiFactory(
    apiProvider: javax.inject.Provider<IqConfigRemote.IqConfigService>,
    apiParameterProvider: javax.inject.Provider<RegionConfig>,
    handlerProvider: javax.inject.Provider<ApiErrorMapper>
) : dagger.internal.Factory<IqConfigRemote> {
    @JvmField
    val apiProvider: javax.inject.Provider<IqConfigRemote.IqConfigService> = apiProvider

    @JvmField
    val apiParameterProvider: javax.inject.Provider<RegionConfig> = apiParameterProvider

    @JvmField
    val handlerProvider: javax.inject.Provider<ApiErrorMapper> = handlerProvider

    override fun get(): IqConfigRemote {
        val api = apiProvider.get()
        val apiParameter = apiParameterProvider.get()
        val handler = handlerProvider.get()
        return IqConfigRemote(api, apiParameter, handler)
    }
}
