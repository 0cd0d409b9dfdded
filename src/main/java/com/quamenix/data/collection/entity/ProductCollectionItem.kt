package com.quamenix.data.collection.entity

import kh.b_2

/**
 * Product and inventories are nullable independently, so either may be present without the other.
 */
data class ProductCollectionItem(
    @b_2("product")
    val product: CollectionProduct?,
    @b_2("inventories")
    val inventories: CollectionInventories?
)
