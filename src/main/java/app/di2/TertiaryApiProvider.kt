package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import binding.Factory
import binding.ProviderSource
import mirifen.MiriFenRemote.MiriFenApi
import mirifen.MiriFenRemote
import providers.Provider

/**
 * Every get() constructs a fresh MiriFenRemote and resolves all three providers anew. The
 * arguments are positional, so API, region config and error mapper must stay in this order.
 */
class TertiaryApiProvider(
    apiProvider: ProviderSource<MiriFenApi>,
    parameterProvider: ProviderSource<RegionConfig>,
    apiErrorHandlerProvider: ProviderSource<ApiErrorMapper>,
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
