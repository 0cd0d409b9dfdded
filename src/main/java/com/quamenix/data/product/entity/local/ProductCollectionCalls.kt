package com.quamenix.data.product.entity.local

import com.quamenix.data.collection.entity.ProductCollection

/**
 * The page's items that carry a product, as cache entries with the item's selected colour; null
 * when the response has no result or items.
 */
fun ProductCollection.toProductCaches(): List<ProductCache>? =
    result?.items?.filter { it.product != null }?.map { item ->
        CollectionItemToCacheMapper(item).also { it.selectedColorCode = item.product?.selectedColor?.code }
    }
