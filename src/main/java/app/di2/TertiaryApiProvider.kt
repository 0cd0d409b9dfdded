package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import dagger.internal.Factory
import javax.inject.Provider
import mirifen.MiriFenRemote.MiriFenApi
import mirifen.MiriFenRemote

/**
 * Every get() constructs a fresh MiriFenRemote and resolves all three providers anew. The
 * arguments are positional, so API, region config and error mapper must stay in this order.
 */
internal class TertiaryApiProvider(
    apiProvider: Provider<MiriFenApi>,
    parameterProvider: Provider<RegionConfig>,
    apiErrorHandlerProvider: Provider<ApiErrorMapper>,
) : Factory<MiriFenRemote> {
    @JvmField
    val apiProvider: Provider<MiriFenApi> = apiProvider

    @JvmField
    val parameterProvider: Provider<RegionConfig> = parameterProvider

    @JvmField
    val apiErrorHandlerProvider: Provider<ApiErrorMapper> = apiErrorHandlerProvider

    override fun get(): MiriFenRemote =
        MiriFenRemote(
            apiProvider.get(),
            parameterProvider.get(),
            apiErrorHandlerProvider.get(),
        )
}
