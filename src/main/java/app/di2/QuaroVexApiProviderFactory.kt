package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.drateLix.QuaroVexApiClient
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new QuaroVexApiClient on every get(). Each dependency is resolved from its provider
 * at that moment, not when the factory is created.
 */
class QuaroVexApiProviderFactory(
    quaroVexApi: Provider<QuaroVexApiClient.QuaroVexApi>,
    parameter: Provider<RegionConfig>,
    apiErrorHandler: Provider<ApiErrorMapper>
) : Factory<QuaroVexApiClient> {

    @JvmField val quaroVexApi: Provider<QuaroVexApiClient.QuaroVexApi> = quaroVexApi
    @JvmField val parameter: Provider<RegionConfig> = parameter
    @JvmField val apiErrorHandler: Provider<ApiErrorMapper> = apiErrorHandler

    override fun get(): QuaroVexApiClient = QuaroVexApiClient(
        quaroVexApi.get(),
        parameter.get(),
        apiErrorHandler.get()
    )
}
