package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

/**
 * One favourite sent to the favourites API: the SKU, and whether it was added as a member.
 */
data class CollectionProductsIdsV2(
    @SerializedName("sku") val sku: String,
    @SerializedName("isMember") val isMember: Boolean
)
