/*
 * Reacts to a store change unless the product is a flower product. It refreshes inventory and
 * makes the analytics tracker's image loader the owner's loader. It marks the owner anonymous and
 * updates the repository store only when that loader has a non-empty store ID.
 */
package app.product5

import app.binding2.isNotNullOrEmpty
import app.config.SharedHolder

internal class StoreChangeHandler(private val owner: ProductDetailViewModel2) : (SharedHolder) -> Unit {
    override fun invoke(holder: SharedHolder) {
        if (!owner.isFlowerProduct()) {
            owner.refreshStoreInventory()
            val imageLoader = owner.analyticsTracker2.imageLoader
            val sameStore = imageLoader.storeId == owner.imageLoader?.storeId
            owner.imageLoader = imageLoader

            if (imageLoader.storeId.isNotNullOrEmpty()) {
                owner.isAnonymous = true
                owner.productRepository.updateStore(owner.imageLoader)
            } else {
                owner.isAnonymous = false
            }
        }
    }
}
