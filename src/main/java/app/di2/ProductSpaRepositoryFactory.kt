/*
 * Builds a ProductDataSource3 from two of its nested API types, the region config, the error
 * mapper, the product API and the styles API. Each get() resolves all six providers and passes
 * them in the same order as the constructor parameters.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.product4.ProductApi
import app.product4.ProductDataSource3
import app.product4.StylesApi
import dagger.internal.Factory
import javax.inject.Provider

class ProductSpaRepositoryFactory(
    api: Provider<ProductDataSource3.ProductSpaApi>,
    queueItApi: Provider<ProductDataSource3.ProductDetailsApi>,
    parameter: Provider<RegionConfig>,
    apiErrorHandler: Provider<ApiErrorMapper>,
    productSpaApi: Provider<ProductApi>,
    productSpaApiV1: Provider<StylesApi>
) : Factory<ProductDataSource3> {

    @JvmField val api: Provider<ProductDataSource3.ProductSpaApi> = api
    @JvmField val queueItApi: Provider<ProductDataSource3.ProductDetailsApi> = queueItApi
    @JvmField val parameter: Provider<RegionConfig> = parameter
    @JvmField val apiErrorHandler: Provider<ApiErrorMapper> = apiErrorHandler
    @JvmField val productSpaApi: Provider<ProductApi> = productSpaApi
    @JvmField val productSpaApiV1: Provider<StylesApi> = productSpaApiV1

    /**
     * Each call constructs a fresh data source. A provider that throws stops construction before
     * any later provider is asked.
     */
    override fun get(): ProductDataSource3 = ProductDataSource3(
        api.get(),
        queueItApi.get(),
        parameter.get(),
        apiErrorHandler.get(),
        productSpaApi.get(),
        productSpaApiV1.get()
    )
}
