/*
 * Builds a new ProductCache from a collection item's nested product by copying its fields one by
 * one. It adds the selected SKU and the selected color as cached children that point back to the
 * new entry, and it stamps the time of mapping. The object is a function type, so invoke is its
 * only entry point and it can be passed wherever a (ProductCollectionItem) -> ProductCache is
 * expected.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.collection.entity.ProductCollectionItem
import com.quamenix.data.product.entity.SalesPriceSummary

object CollectionItemToCacheMapper : (ProductCollectionItem) -> ProductCache {
    override fun invoke(collectionItem: ProductCollectionItem): ProductCache {
        // A null product makes the let yield null, and the trailing !! then throws
        // NullPointerException, so callers must pass items that carry a product.
        return collectionItem.product?.let {
            val newCollectionItemCache = ProductCache()
            newCollectionItemCache.productId = collectionItem.product.productId
            newCollectionItemCache.priceGroupSequence = collectionItem.product.priceGroupSequence
            newCollectionItemCache.l1Id = collectionItem.product.l1Id
            newCollectionItemCache.name = collectionItem.product.name
            newCollectionItemCache.genderName = collectionItem.product.genderName
            newCollectionItemCache.topCategories = collectionItem.product.topCategories
            newCollectionItemCache.repColorDisplayCode = collectionItem.product.repColorDisplayCode
            newCollectionItemCache.repSku = collectionItem.product.repSku
            newCollectionItemCache.listImages = collectionItem.product.listImages
            val selectedSku = collectionItem.product.selectedSku
            // The SKU is added only when both the selected SKU and the new entry's skus list are
            // non-null; if either is null, the SKU is dropped without error.
            if (selectedSku != null && newCollectionItemCache.skus != null) {
                // The SKU cache is built with the new entry as its parent, and inventory data from
                // inventories.ec is laid over it; a null isRepresentative becomes false.
                val sku = selectedSku.toProductSkuCache(newCollectionItemCache, true).apply {
                    isRepresentative = collectionItem.product.isRepresentative ?: false
                    stockStatus = collectionItem.inventories?.ec?.stockStatus
                    arrivalDescription = collectionItem.inventories?.ec?.arrivalDescription
                }
                newCollectionItemCache.skus!!.add(sku)
            }
            val selectedColor = collectionItem.product.selectedColor
            if (selectedColor != null && newCollectionItemCache.colors != null) {
                newCollectionItemCache.colors!!.add(
                    selectedColor.toProductColorCache(
                        newCollectionItemCache,
                        true
                    )
                )
            }
            newCollectionItemCache.salesAvailable = collectionItem.product.salesAvailable
            newCollectionItemCache.displayAvailable = collectionItem.product.displayAvailable
            newCollectionItemCache.sizes = collectionItem.product.sizes
            newCollectionItemCache.plds = collectionItem.product.plds
            newCollectionItemCache.flags = collectionItem.product.flags
            // Product-level prices win; only when they are null is a summary built from the
            // selected SKU's prices, with the price converted to Float and the remaining fields
            // fixed as 0L, false and null. If both are absent, prices keeps whatever
            // ProductCache() set.
            collectionItem.product.prices?.let { prices ->
                newCollectionItemCache.prices = prices
            } ?: collectionItem.product.selectedSku?.prices?.let { skuPrice ->
                newCollectionItemCache.prices =
                    SalesPriceSummary(
                        skuPrice.currency,
                        skuPrice.price.toFloat(),
                        skuPrice.discountFlag,
                        0L,
                        skuPrice.dualDisplayOriginalPrice,
                        false,
                        null
                    )
            }
            newCollectionItemCache.selectedPld = collectionItem.product.selectedPld
            newCollectionItemCache.selectedSize = collectionItem.product.selectedSize
            // cachedAt holds wall-clock milliseconds at mapping time, not the time the item was
            // fetched.
            newCollectionItemCache.cachedAt = System.currentTimeMillis()
            newCollectionItemCache
        }!!
    }
}
