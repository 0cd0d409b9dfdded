package app.favorite

import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductCollection
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the cached products into a product collection holding the repository offset
 * and the total number of cached products. An empty list resets the offset to 0.
 */
internal class ProductPageMapper<T>(private val repository: FavoriteRepositoryImpl<T, *>,
) : Function<List<ProductCache>, T> {
    override fun apply(products: List<ProductCache>): T {
        return if (products.isEmpty()) {
            // An empty cache resets the shared offset, and the collection reports offset 0 and a
            // total of 0.
            repository.offset = 0
            repository.productCollectionMapper.convert(ProductCollection(0, 0, products))
        } else {
            // total number of cached products
            val cachedCount = repository.local.getTotalCount()
            repository.productCollectionMapper.convert(ProductCollection(repository.offset,
                cachedCount,
                products))
        }
    }
}
