package com.quamenix.data.product.entity

/**
 * The product ids of a CMS product collection, in the three groups the CMS sends.
 */
data class ProductIds(
    val defaultProductIds: List<String>? = null,
    val dePrioritizedProductIds: List<String>? = null,
    val prioritizedProductIds: List<String>? = null
)
