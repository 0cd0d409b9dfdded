/*
 * Builds a ProductSpaRepository from the product API, the region config, the error mapper and the
 * styles V2 API, resolving each provider afresh on every get().
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.product4.ProductApi
import app.product4.ProductSpaRepository
import app.product4.StylesV2Api
import dagger.internal.Factory
import javax.inject.Provider

class ProductSpaV2Factory(
    api: Provider<ProductSpaRepository.Marker>,
    productSpaApi: Provider<ProductApi>,
    parameter: Provider<RegionConfig>,
    apiErrorHandler: Provider<ApiErrorMapper>,
    productSpaApiV2: Provider<StylesV2Api>
) : Factory<ProductSpaRepository> {

    @JvmField val api: Provider<ProductSpaRepository.Marker> = api
    @JvmField val productSpaApi: Provider<ProductApi> = productSpaApi
    @JvmField val parameter: Provider<RegionConfig> = parameter
    @JvmField val apiErrorHandler: Provider<ApiErrorMapper> = apiErrorHandler
    @JvmField val productSpaApiV2: Provider<StylesV2Api> = productSpaApiV2

    /**
     * Returns a newly constructed repository each time.
     */
    override fun get(): ProductSpaRepository {
        // The api is resolved but not handed to the repository.
        api.get()
        return ProductSpaRepository(
            productSpaApi.get(),
            parameter.get(),
            apiErrorHandler.get(),
            productSpaApiV2.get()
        )
    }
}
