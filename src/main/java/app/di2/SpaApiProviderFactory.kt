package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.coupon4.CouponSpaDataSource
import factory.Factory
import factory.ProviderSource
import provider.Provider

/**
 * Creates a fresh CouponSpaDataSource on each get() from the spa api, the region config and the
 * error mapper.
 */
class SpaApiProviderFactory(
    spaApi: ProviderSource<CouponSpaDataSource.CouponSpaApi>,
    parameter: ProviderSource<RegionConfig>,
    handler: ProviderSource<ApiErrorMapper>
) : Factory<CouponSpaDataSource> {

    @JvmField val spaApi: Provider<CouponSpaDataSource.CouponSpaApi> = spaApi
    @JvmField val parameter: Provider<RegionConfig> = parameter
    @JvmField val handler: Provider<ApiErrorMapper> = handler

    override fun get(): CouponSpaDataSource = CouponSpaDataSource(
        spaApi.get(),
        parameter.get(),
        handler.get()
    )
}
