package com.quamenix.data.product.entity.local

/**
 * One page of the cached favorite products: where the page starts, how many products the cache
 * holds in all, and the products of the page.
 */
data class ProductCollection(
    val offset: Int,
    val total: Int,
    val products: List<ProductCache>
)
