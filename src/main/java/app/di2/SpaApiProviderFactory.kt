/*
 * Builds a CouponSpaDataSource from the coupon SPA API, the region config and the error mapper.
 * Each get() asks every provider for its value and constructs a new data source from the results.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.coupon4.CouponSpaDataSource
import dagger.internal.Factory
import javax.inject.Provider

class SpaApiProviderFactory(
    spaApi: Provider<CouponSpaDataSource.CouponSpaApi>,
    parameter: Provider<RegionConfig>,
    handler: Provider<ApiErrorMapper>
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
