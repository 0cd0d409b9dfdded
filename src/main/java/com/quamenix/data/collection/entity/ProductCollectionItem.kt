/*
 * Pairs a collection product with its inventories; either may be absent, so both are nullable.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class ProductCollectionItem(
    @SerializedName("product")
    val product: CollectionProduct?,
    @SerializedName("inventories")
    val inventories: CollectionInventories?
)
