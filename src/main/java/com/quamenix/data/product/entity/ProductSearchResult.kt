package com.quamenix.data.product.entity

/**
 * A product search result with the colour codes the search was filtered by (null when none).
 */
data class ProductSearchResult(
    val searchColorCondition: List<String>?,
    val result: ProductResultSpa
)
