/*
 * Updates the local product cache in one run. It first deletes the selected colors of the products
 * being removed; the product rows themselves are not deleted here. It then merges the incoming
 * products' colors and carries stored state over from any saved row with the same product id. Each
 * incoming product is put once before its stored match is read, and then again as a batch. When
 * nothing was added and the store is empty, it emits an empty list on unsyncedSubject.
 */
package app.product4

import app.favorite.mergeProductColors
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductCache_
import com.quamenix.data.product.entity.local.ProductColorCache
import io.objectbox.query.QueryBuilder
import io.reactivex.rxjava3.functions.Action

class ProductCacheSyncTask(
    private val productsToRemove: List<ProductCache>,
    private val repository: ProductCacheRepository,
    private val productsToAdd: ArrayList<ProductCache>
) : Action {
    override fun run() {
        // Only colors whose isSelected is exactly true are collected, and a product with null
        // colors adds nothing.
        val colorsToRemove = productsToRemove
            .fold(mutableListOf<ProductColorCache>()) { acc, item ->
                acc.also {
                    acc += item.colors
                        ?.filter { it.isSelected == true }
                        ?.map { it }
                        .orEmpty()
                }
            }
        repository.colorBox.remove(colorsToRemove)

        val updatedProducts =
            productsToAdd.mergeProductColors()
        repository.productBox.run {
            // The query matches ids case-insensitively, while the lookup below compares them with
            // exact equality. Products with a null id are left out of the query.
            val existing =
                query().`in`(ProductCache_.productId,
                             updatedProducts.mapNotNull { it.productId }
                                 .toTypedArray(),
                             QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .build()
                    .find()
            updatedProducts.forEach { product ->
                put(product)
                val item = existing.firstOrNull { it.productId == product.productId }
                if (item != null) {
                    product.copyFrom(item)
                    // Carry the stored image, order and availability over to matching colors
                    product.colors?.forEach { color ->
                        val oldColor = item.colors?.firstOrNull { it.colorId == color.colorId }
                        if (oldColor != null) {
                            color.imageUrl = oldColor.imageUrl
                            // A null stored sortIndex keeps the incoming one.
                            oldColor.sortIndex?.run { color.sortIndex = this }
                            // Availability is carried over only when the stored color was
                            // unavailable. For example, a stored false with quantity 0 overrides
                            // an incoming true with quantity 5.
                            if (oldColor.isAvailable == false) {
                                color.isAvailable = oldColor.isAvailable
                                color.quantity = oldColor.quantity
                            }
                        }
                    }
                    repository.copySkuStates(product, item)
                }
                product.updatedAt = System.currentTimeMillis()
            }
            // This batch put saves the copied color state and the new updatedAt for every product.
            put(updatedProducts)
        }
        if (productsToAdd.isEmpty()) {
            // A page of offset 0 and limit 1 is enough to tell whether any cached product remains.
            if (repository.findPage(0, 1).isEmpty()) {
                repository.unsyncedSubject.onNext(emptyList())
            }
        }
    }
}
