/*
 * Merges four responses for one product into its detail and publishes derived models keyed by
 * cacheKey. Each L2 entry of the detail gets a new base price and a back-in-stock flag from the
 * price and stock maps, matched on l2Id. The detail and the similar products go through
 * toProductCache to productLocal.o. Banner, next-model and collection models are then built from
 * the detail and pushed, followed by a loading-state flag.
 */
package app.product4

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.Currency
import com.quamenix.data.product.entity.L2Id
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductStock
import com.quamenix.data.product.entity.SalesPriceSummarySpa
import com.quamenix.data.product.entity.SimilarProductsResult
import kotlin.Pair
import kotlin.Unit

class ProductDetailMerger<T1, T2, T3, T4, R>(
    @JvmField val repository: ProductRepositoryImpl<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>,
    @JvmField val productId: String,
    @JvmField val cacheKey: String
) : yq.g_2<T1, T2, T3, T4, R> {
    /**
     * The arguments are cast to fixed response types by position, so callers must pass them in the
     * order price, detail, stock, similar.
     */
    override fun a(p1: T1, p2: T2, p3: T3, p4: T4): R {
        val priceResponse = p1 as SPAResponseT<Map<String, L2Id>>
        val detailResponse = p2 as SPAResponseT<ProductDetailResult>
        val stockResponse = p3 as SPAResponseT<Map<String, ProductStock>>
        val similarResponse = p4 as SPAResponseT<SimilarProductsResult>
        detailResponse.result?.l2s?.forEach {
            val l2Id = priceResponse.result?.get(it.l2Id)
            // Prices are rebuilt only when the entry already has prices. The promo price beats the
            // map's base, which beats the old base. For example, a null promo with a base value of
            // 12 gives 12.0, and with all three missing the value is 0.0. The currency code and
            // symbol fall back in the same order.
            it.prices = it.prices?.copy(
                base = SalesPriceSummarySpa.Price(
                    currency = Currency(
                        code = l2Id?.promo?.currency?.code
                            ?: l2Id?.base?.currency?.code
                            ?: it.prices?.base?.currency?.code.orEmpty(),
                        symbol = l2Id?.promo?.currency?.symbol
                            ?: l2Id?.base?.currency?.symbol
                            ?: it.prices?.base?.currency?.symbol.orEmpty()
                    ),
                    value = l2Id?.promo?.value?.toDouble()
                        ?: l2Id?.base?.value?.toDouble()
                        ?: it.prices?.base?.value
                        ?: 0.0
                )
            )
            // An l2Id missing from the stock map sets backInStockAvailable to false.
            it.backInStockAvailable = stockResponse.result?.get(it.l2Id)?.backInStock ?: false
        }
        val combinedProductDetail = detailResponse.copy(
            result = detailResponse.result?.copy(
                l2s = detailResponse.result.l2s
            )
        )
        val similarProductsResponse = similarResponse.result
        val productCache = repository.toProductCache(combinedProductDetail, productId, similarProductsResponse)
        // When toProductCache returns null, nothing is passed to productLocal.o.
        productCache?.let { repository.productLocal.o(it) }
        val pdpBanner = repository.pdpBannerMapper.convert(detailResponse)
        detailResponse.result?.nextModelProducts
        val nextModel = repository.nextModelMapper.convert(detailResponse)
        val collectionModel = repository.collectionModelMapper.convert(detailResponse)
        repository.pdpBannerSubject.c(Pair(cacheKey, pdpBanner))
        repository.nextModelSubject.c(Pair(cacheKey, nextModel))
        repository.collectionModelSubject.c(Pair(cacheKey, collectionModel))
        // Sends false when the result or its isFlowerProduct is null, and otherwise the negation
        // of isFlowerProduct.
        repository.loadingStateSubject.c(detailResponse.result?.isFlowerProduct?.not() ?: false)
        return Unit as R
    }
}
