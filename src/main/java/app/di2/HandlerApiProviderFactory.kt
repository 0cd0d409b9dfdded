/*
 * Builds a CouponRestDataSource from the coupon REST API, the region config and the error mapper.
 * Each get() resolves all three providers at that moment and constructs a new data source from
 * them.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.coupon4.CouponRestDataSource
import dagger.internal.Factory
import javax.inject.Provider

class HandlerApiProviderFactory(
    api: Provider<CouponRestDataSource.CouponRestApi>,
    parameter: Provider<RegionConfig>,
    handler: Provider<ApiErrorMapper>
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
