package com.quamenix.data.collection.entity

import kh.b_2

/**
 * Nothing ties total to items.size, and items itself may be null.
 */
data class ProductCollectionResult(
    @b_2("total")
    val total: Int,
    @b_2("items")
    val items: List<ProductCollectionItem>?
)
