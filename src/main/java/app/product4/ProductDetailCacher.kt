/*
 * Handles one product-detail response. If its result has a non-empty l2s list, it maps the cache
 * form of that result through productDetailsMapper and stores the repository's cache entry when
 * one is built. It then hands the mapped detail to productSubject.
 */
package app.product4

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.local.toProductCache
import yq.j_2

internal class ProductDetailCacher(
    private val repository: ProductRepositoryImpl<*, *, *, *, *, *, *, *, *, *, *, *, *>,
    private val productId: String
) : j_2<SPAResponseT<ProductDetailResult>, Unit> {

    override fun apply(responseElement: SPAResponseT<ProductDetailResult>) {

        val productDetails = responseElement.result

        // A null result or a null or empty l2s list skips every step.
        if (productDetails != null && productDetails.l2s?.isNotEmpty() == true) {

            val productDetail = repository.productDetailsMapper.a(
                productDetails.toProductCache(
                    productId,
                    null
                )
            )

            // Store the cache entry locally when one could be built.
            val produItem = repository.toProductCache(responseElement, productId, null)
            if (produItem != null) {
                repository.productLocal.o(produItem)
            }
            repository.productSubject.c(productDetail)
        }
    }
}
