package com.quamenix.data.product.entity.local

import com.quamenix.data.product.entity.ProductItem

/** The call form of [toProductCache] for a searched product item. */
fun fromProductItem(item: ProductItem): ProductCache = item.toProductCache()
