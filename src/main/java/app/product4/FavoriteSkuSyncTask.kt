/*
 * Rewrites the local selection state of product SKUs to match a list of favorite ids, run as an
 * RxJava Action. run loads the stored products whose l1Id is in the list and, for each id, finds
 * the product holding that L2 SKU, then sets its selected, representative, dirty and sortIndex
 * fields from the list position. Selected SKUs that are not in the list, from the same products or
 * from other products the second query returns, are kept with sortIndex moved past ids.size. All
 * collected SKUs are saved to productSkuBox, then the products to productBox.
 */
package app.product4

import app.favorite.ProductIds
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductCache_
import com.quamenix.data.product.entity.local.ProductSkuCache
import com.quamenix.data.product.entity.local.ProductSkuCache_
import io.objectbox.query.QueryBuilder
import io.reactivex.rxjava3.functions.Action

public class FavoriteSkuSyncTask(
    list: List<ProductIds>,
    owner: ProductLocalStore,
    selected: Boolean,
) : Action {
    private val owner: ProductLocalStore = owner

    private val ids: List<ProductIds> = list

    private val selected: Boolean = selected

    /**
     * Never reassigned, so every SKU matched to an id is stored with dirty = false.
     */
    private val dirty: Boolean = false

    public override fun run() {
        // Ids with a null l1Id are skipped here and so never loaded, which makes their lookup
        // below fail.
        val l1Ids: ArrayList<String> = ArrayList<String>()

        val iterator: Iterator<ProductIds> = ids.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            val destination = l1Ids
            val l1Id: String? = element.l1Id
            if (l1Id != null) {
                destination.add(l1Id)
            }
        }
        // The query matches case-insensitively, but the lookup below compares l1Id with ==, so a
        // product whose l1Id differs only in case is loaded but not matched.
        val productCaches: List<ProductCache> = owner.productBox.query()
            .`in`(ProductCache_.l1Id, l1Ids.toTypedArray<String>(), QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .find()
        val skuCaches: ArrayList<ProductSkuCache> = ArrayList<ProductSkuCache>()

        for ((index, element) in ids.withIndex()) {
            // Takes the first loaded product with the same l1Id that also holds an SKU with this
            // l2Id; checkNotNull throws IllegalStateException with the message when there is none.
            val l1Id: ProductCache? = productCaches.firstOrNull { p ->
                p.l1Id == element.l1Id &&
                        p.skus?.any { sku -> sku.l2Id == element.l2Id } == true
            }
            checkNotNull(value = l1Id) {
                "Favorite data could not be found in local database for product with L1ID=${element.l1Id}, L2ID=${element.l2Id}"
            }
            val destination: Iterable<ProductSkuCache>? = l1Id.skus
            if (destination != null) {
                val skuIterator: Iterator<ProductSkuCache> = destination.iterator()
                while (skuIterator.hasNext()) {
                    val sku: ProductSkuCache = skuIterator.next()
                    if (sku.l2Id == element.l2Id) {
                        val oldSelected: Boolean = sku.selected
                        val newRepresentative: Boolean? = element.isRepresentative
                        // markAsSelected or markAsUnselected runs only when the selection or the
                        // representative flag changes; the fields below are set either way.
                        if (oldSelected != this.selected || sku.isRepresentative != newRepresentative) {
                            when (this.selected) {
                                true -> {
                                    sku.markAsSelected()
                                }

                                false -> {
                                    sku.markAsUnselected()
                                }
                            }
                        }
                        // A null isRepresentative is stored as false.
                        sku.isRepresentative = newRepresentative ?: false
                        sku.selected = this.selected
                        sku.dirty = dirty
                        // The SKU's position in ids becomes its sortIndex, so the third id gets 2.
                        sku.sortIndex = index
                        skuCaches.add(sku)
                    } else {
                        // A selected sibling SKU not named in ids is kept after the listed ones:
                        // with 3 ids a sortIndex of 1 becomes 4, and null stays null. The contains
                        // check stops it being shifted and added twice when several ids point at
                        // the same product.
                        if (sku.selected && !skuCaches.contains(sku) &&
                            ids.none { it.l1Id == l1Id.l1Id && it.l2Id == sku.l2Id }
                        ) {
                            sku.sortIndex = sku.sortIndex?.plus(ids.size)
                            skuCaches.add(sku)
                        }
                    }
                }

                val l1Id2: Boolean = destination.any { p -> p.l2Id == element.l2Id }

                if (l1Id2) {
                    continue
                }
            }

            throw IllegalStateException(
                "Sku data could not be found in local database for product with " + "${element}",
            )
        }
        // Parallel lists: index i holds the l1Id and l2Id of the same id.
        val allL1Ids: List<String?> = ids.map { it.l1Id }
        val allL2Ids: List<String?> = ids.map { it.l2Id }

        val productBox = owner.productBox
        val builder = productBox.query()
        // leaves out the products that were matched to the given ids above
        builder.filter { product ->
            allL1Ids.indices.none { i ->
                allL1Ids[i] == product.l1Id &&
                        product.skus?.any { sku -> sku.l2Id == allL2Ids[i] } == true
            }
        }
        // Restricts the query to products linked to an SKU that is selected or not dirty, so the
        // remaining products' selected SKUs are loaded too.
        builder.link(ProductCache_.skus)
            .equal(ProductSkuCache_.selected, true)
            .or()
            .equal(ProductSkuCache_.dirty, false)
        // Each selected SKU of these products gets sortIndex plus ids.size, so with five ids 0
        // becomes 5.
        val otherProducts: List<ProductCache> = builder.build()
            .find()
            .onEach { product ->
                skuCaches.addAll(
                    product.skus
                        ?.filter { it.selected }
                        ?.onEach { it.sortIndex = it.sortIndex?.plus(ids.size) }
                        ?.toList()
                        ?: emptyList<ProductSkuCache>(),
                )
            }
        owner.productSkuBox.put(skuCaches)
        // The products are saved after their SKUs, the other products together with the matched
        // ones.
        productBox.put(otherProducts + productCaches)
    }
}
