/*
 * Builds a ProductCache from a barcode lookup response by copying the result's fields one by one,
 * then passes it to the repository's productLocal.o. When the response has no result, nothing is
 * built or passed on.
 */
package app.product4

import com.quamenix.data.product.entity.ProductBarcodeReader
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.toProductColorCache

class BarcodeReaderConsumer<T>(
    @JvmField val repository: ProductRepository<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>
) : yq.e_2<ProductBarcodeReader> {
    override fun accept(t: ProductBarcodeReader) {
        t.result?.let { result ->
            val productCache = ProductCache().apply {
                flags = result.flags
                prices = result.prices
                l2Id = result.l2Id
                productId = result.productId
                priceGroupSequence = result.priceGroupSequence
                l1Id = result.l1Id
                name = result.name
                genderName = result.genderName
                topCategories = result.topCategories
                repColorDisplayCode = result.repColorDisplayCode
                repSku = result.repSku
                listImages = result.listImages
                // Colors are added only when the new cache already holds a non-null colors list.
                // Each color is converted with toProductColorCache, with this cache under
                // construction and false passed in.
                result.colors?.forEach { color ->
                    colors?.add(toProductColorCache(color, this, false))
                }
                salesAvailable = result.salesAvailable
                displayAvailable = result.displayAvailable
                sizes = result.sizes
                plds = result.plds
            }
            // This call runs only after every field above has been copied, so productLocal.o
            // receives the fully filled cache.
            repository.productLocal.o(productCache)
        }
    }
}
