/*
 * Follows the same flow as the color helpers, but keyed by sku. mergeProductSkus folds entries
 * that share both productId and groupId and pools their skus, kept distinct by l2Id.
 * expandSortedSkus emits one copy for each added or kept sku and sorts the copies by that sku's
 * sortIndex. addIfSkuFlagged and addSkuWithSortIndex collect products while stamping the index.
 */
package app.favorite

import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductSkuCache

fun addSkuWithSortIndex(product: ProductCache, list: ArrayList<ProductCache>, sortIndex: Int) {
    list.add(product)
    // The index goes on the first sku only, whichever sku that is.
    product.skus?.firstOrNull()?.setSortIndex(sortIndex)
}

// Returns true only when the first product was added.
fun addIfSkuFlagged(sku: ProductSkuCache?, list: ArrayList<ProductCache>, product: ProductCache, sortedSku: ProductSkuCache?, sortedProduct: ProductCache, sortIndex: Int): Boolean {
    // A null sku counts as not flagged, so control moves on to the fallback.
    val shouldAddWithSortIndex = sku?.isDeleted == false
    val shouldAddIfSortedSkuHasSortIndex = sortedSku?.isAdded == true

    if (shouldAddWithSortIndex) {
        addSkuWithSortIndex(product, list, sortIndex)
        return true
    }

    if (shouldAddIfSortedSkuHasSortIndex) {
        // The fallback product is added but false is returned.
        addSkuWithSortIndex(sortedProduct, list, sortIndex)
    }
    return false
}

fun List<ProductCache>.mergeProductSkus(): ArrayList<ProductCache> {
    val merged = ArrayList<ProductCache>()
    this.forEach { product ->
        val mergedProduct = merged.find { it.productId == product.productId && it.groupId == product.groupId }
        if (mergedProduct != null) {
            product.skus?.forEach { sku ->
                val mergedSku = mergedProduct.skus?.find { it.l2Id == sku.l2Id }
                if (mergedSku == null) {
                    // Later duplicates by l2Id are dropped; unlike the color merge, variants are
                    // not cleared.
                    mergedProduct.skus?.add(sku)
                }
            }
        } else {
            merged.add(product)
        }
    }
    return merged
}

fun List<ProductCache>.expandSortedSkus(): ArrayList<ProductCache> {
    val sorted = ArrayList<ProductCache>()
    this.forEach { product ->
        product.skus?.forEach { sku ->
            if (sku?.isAdded == true || sku?.isDeleted == false) {
                // Both productId and productL2Id must be present; otherwise the sku is skipped.
                val sortedProduct = product.productId?.let { productId ->
                    product.productL2Id?.let {
                        productL2Id ->
                        ProductCache.copyForSku(product, sku.sizeCode, sku.pldCode).also {
                            // The copy carries this same sku object, whose sortIndex orders the
                            // result.
                            it.skus?.add(sku)
                        }
                    }
                }
                sortedProduct?.let { sorted.add(it) }
            }
        }
    }
    // Sorts ascending, with missing indexes first.
    sorted.sortWith(SkuSortComparator())
    return sorted
}
