package com.quamenix.data.product.entity.local

/**
 * One page of the cached favorite products: the server's count of them (-1 until a page has come;
 * the repository passes it first), the cached products the server does not hold yet, and the
 * products of the page.
 */
data class ProductCollection(
    val offset: Int,
    val total: Int,
    val products: List<ProductCache>
)
