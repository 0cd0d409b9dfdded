package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.coupon4.CouponRestDataSource
import factory.Factory
import factory.ProviderSource
import provider.Provider

/**
 * Creates a fresh CouponRestDataSource on each get(), passing the api, the region config and the
 * error mapper in constructor order.
 */
class HandlerApiProviderFactory(
    api: ProviderSource<CouponRestDataSource.CouponRestApi>,
    parameter: ProviderSource<RegionConfig>,
    handler: ProviderSource<ApiErrorMapper>
) : Factory<CouponRestDataSource> {

    @JvmField val api: Provider<CouponRestDataSource.CouponRestApi> = api
    @JvmField val parameter: Provider<RegionConfig> = parameter
    @JvmField val handler: Provider<ApiErrorMapper> = handler

    override fun get(): CouponRestDataSource = CouponRestDataSource(
        api.get(),
        parameter.get(),
        handler.get()
    )
}
