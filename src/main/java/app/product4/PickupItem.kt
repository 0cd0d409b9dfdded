package app.product4

import app.favorite.ProductIds
import io.reactivex.rxjava3.functions.Action

/**
 * Replaces favorites in the local store: the SKUs of productsToRemove are unselected, then those
 * of productsToAdd are selected (in their list order).
 */
class PickupItem(
    private val productsToRemove: List<ProductIds>,
    private val store: ProductLocalStore,
    private val productsToAdd: ArrayList<ProductIds>
) : Action {
    override fun run() {
        FavoriteSkuSyncTask(productsToRemove, store, false).run()
        FavoriteSkuSyncTask(productsToAdd, store, true).run()
    }
}
