/*
 * Turns cached favorite products into one sorted entry per color. mergeProductColors first folds
 * entries that share a productId into one and pools their distinct colors. expandSortedColors then
 * emits one copy for each added or kept color and orders the copies by that color's sortIndex.
 * addIfColorFlagged and addWithSortIndex let a caller stamp a sortIndex on the chosen color while
 * collecting products.
 */
package app.favorite

import com.quamenix.data.product.entity.SalesPriceSummary
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductColorCache

/**
 * Sets the index on the color that matches the product's own colorCode; the product is added even
 * when no color matches.
 */
fun addWithSortIndex(product: ProductCache, list: ArrayList<ProductCache>, sortIndex: Int) {
        product.colors?.find { it.colorCode == product.colorCode }?.setSortIndex(sortIndex)
        list.add(product)
}

// Returns true only when the first product was added.
fun addIfColorFlagged(color: ProductColorCache?, list: ArrayList<ProductCache>, product: ProductCache, sortedColor: ProductColorCache?, sortedProduct: ProductCache, sortIndex: Int): Boolean {
    // A null color falls through here, because null is not equal to false.
    if (color?.isDeleted == false) {
        addWithSortIndex(product, list, sortIndex)
        return true
    }

    // The fallback product is added but false is returned, so the caller can tell which product
    // went in.
    if (sortedColor?.isAdded == true) {
        addWithSortIndex(sortedProduct, list, sortIndex)
    }
    return false
}

/**
 * Keeps the first product for each productId and appends any colors it lacks from later products,
 * matched by colorCode; for example, A(red), A(blue, red), B gives A(red, blue), B. The input
 * objects are reused rather than copied.
 */
fun List<ProductCache>.mergeProductColors(): ArrayList<ProductCache> {
    val merged = ArrayList<ProductCache>()
    this.forEach { product ->
        val mergedProduct = merged.find { it.productId == product.productId }
        if (mergedProduct != null) {
            product.colors?.forEach { color ->
                val mergedColor = mergedProduct.colors?.find { it.colorCode == color.colorCode }
                if (mergedColor == null) {
                    // Nothing is appended when the kept product has no colors list.
                    mergedProduct.colors?.add(color)
                }
            }
        } else {
            // Only the first product for each id has its variants cleared, and this changes the
            // input object.
            product.variants = emptyList()
            merged.add(product)
        }
    }
    return merged
}

// One product per added or kept color, priced from the sku of that color when there is one.
fun List<ProductCache>.expandSortedColors(): ArrayList<ProductCache> {
    val sorted = ArrayList<ProductCache>()
    this.forEach { product ->
        product.colors?.forEach { color ->
            if (color?.isAdded == true || color?.isDeleted == false) {
                var sortedProduct: ProductCache? = null
                // A product that lacks either id produces no entry.
                if (product.productId != null && product.productL2Id != null) {
                        // The sku's price replaces the product price only when a sku has the same
                        // color code.
                        val sku = product.skus?.find { it.color?.code == color.code }
                        val skuPriceSummary = sku?.let {
                            // A missing price becomes 0 and a missing discount flag becomes false.
                            SalesPriceSummary(
                                it.salesPrice?.currency,
                                it.salesPrice?.price?.toFloat() ?: 0.0F,
                                it.salesPrice?.discountFlag ?: false,
                                0L,
                                it.salesPrice?.dualDisplayOriginalPrice,
                                false,
                                null
                            )
                        }

                        sortedProduct = ProductCache(
                            flags = sku?.flags ?: product.flags,
                            priceSummary = skuPriceSummary ?: product.priceSummary,
                            size = product.size,
                            pld = product.pld,
                            productId = product.productId!!,
                            productL2Id = product.productL2Id!!,
                            name = product.name,
                            colorCode = color.colorCode,
                            listImage = product.listImage,
                            isActive = product.isActive,
                            sizes = product.sizes,
                            plds = product.plds
                        )
                        // The new entry holds this same color object, so the color's sortIndex
                        // drives the sort below.
                        sortedProduct?.colors?.add(color)
                }
                sortedProduct?.let { sorted.add(it) }
            }
        }
    }
    // Sorts ascending by the first color's sortIndex; entries with no index come first.
    sorted.sortWith(ProductColorSortComparator())
    return sorted
}
