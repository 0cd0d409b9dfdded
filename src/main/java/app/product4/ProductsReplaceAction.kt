package app.product4

import app.favorite.ProductIds
import io.reactivex.rxjava3.functions.Action

/**
 * Replaces favorite colours in the local store: those of productsToRemove stop being favorites,
 * then those of productsToAdd become selected favorites in their list order.
 */
class ProductsReplaceAction(
    private val productsToRemove: List<ProductIds>,
    private val repository: ProductCacheRepository,
    private val productsToAdd: ArrayList<ProductIds>
) : Action {
    override fun run() {
        FavoriteSyncTask(productsToRemove, repository, false, false).run()
        FavoriteSyncTask(productsToAdd, repository, true, true).run()
    }
}
