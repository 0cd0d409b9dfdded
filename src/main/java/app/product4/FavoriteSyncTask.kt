/*
 * Applies a favorite and selection change to cached products and colours for an ordered list of
 * ids, as an RxJava Action. run loads the products whose l1Id is in the list, ignoring case. For
 * each id it updates the matching colour, gives it the id's position as sort order, and pushes
 * that product's other colours behind. It then shifts the sort order of the other stored products
 * by the list size as well. Finally it writes all touched colours, then all products, back in one
 * put each.
 */
package app.product4

import app.favorite.ProductIds as ProductIds2
import app.product3.ExcludedIdFilter
import com.quamenix.data.product.entity.local.ProductCache_
import com.quamenix.data.product.entity.local.ProductColorCache
import com.quamenix.data.product.entity.local.ProductColorCache_
import io.objectbox.query.QueryBuilder
import io.reactivex.rxjava3.functions.Action

class FavoriteSyncTask(private val ids: List<ProductIds2>, private val repository: ProductCacheRepository, private val favorite: Boolean, private val selected: Boolean) : Action {

    override fun run() {
        val productBox = repository.productBox
        val products = productBox.query()
                .apply { `in`(ProductCache_.l1Id, ids.mapNotNull { it.l1Id }.toTypedArray(), QueryBuilder.StringOrder.CASE_INSENSITIVE) }
                .build().find()
        val modifiedProductColors = mutableListOf<ProductColorCache>()
        // orderIndex is the id's position: for ids [A, B], A's colour gets sortOrder 0 and B's
        // gets 1.
        ids.forEachIndexed { orderIndex, productIds ->
            val product = products
                    .find { it.l1Id == productIds.l1Id }
                    ?: throw IllegalStateException("Favorite data could not be found in local database for product with L1ID ${productIds.l1Id}")
            val colorFound = product.colors
                    ?.run {
                        forEach {
                            if (it.colorCode == productIds.colorCode) {
                                // The add or remove hook fires only when the flag actually
                                // changes.
                                if (it.isFavorite != favorite) {
                                    when {
                                        favorite -> it.onFavoriteAdded()
                                        !favorite -> it.onFavoriteRemoved()
                                    }
                                }
                                it.isFavorite = favorite
                                it.isSelected = selected
                                it.sortOrder = orderIndex
                            } else if (it !in modifiedProductColors && ids.none { other -> other.l1Id == productIds.l1Id && other.colorCode == it.colorCode }) {
                                // Other colors move back behind the newly ordered ones
                                it.sortOrder = it.sortOrder?.plus(ids.size)
                            }
                            modifiedProductColors.add(it)
                        }
                        // True only when a colour with the id's colour code exists; a product
                        // without colours counts as not found and throws.
                        find { it.colorCode == productIds.colorCode } != null
                    } ?: false
            if (colorFound) products.add(product) else throw IllegalStateException("Color data could not be found in local database for product with L1ID ${productIds.l1Id} and color with code ${productIds.colorCode}")
        }

        val productsToProcess = productBox.query()
                .filter(ExcludedIdFilter(ids.map { it.l1Id })::test)
                .apply {
                    // Keeps products with at least one colour that is a favorite or not removed.
                    link(ProductCache_.colors).apply {
                        equal(ProductColorCache_.isFavorite, true)
                        or()
                        equal(ProductColorCache_.isRemoved, false)
                    }
                }
                .build().find()

        // With three ids, a colour at sortOrder 2 moves to 5; a null sortOrder stays null.
        productsToProcess.forEach {
            it.apply {
                it.colors
                        ?.apply { forEach { it.apply { val stockOrderIndex = it.sortOrder?.plus(ids.size); it.sortOrder = stockOrderIndex } } }
                        .run { modifiedProductColors.addAll(this?.toList() ?: listOf()) }
            }
        }

        repository.colorBox.put(modifiedProductColors)
        productBox.put(productsToProcess + products)
    }
}
