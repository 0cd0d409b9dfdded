package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * What every SKU has: its ids, its colour, size and length, and whether it is sold, shown and a
 * favourite.
 */
open class ProductBaseSku(
    @SerializedName("l2Id") val l2Id: String?,
    @SerializedName("alterationGroupId") val alterationGroupId: String?,
    @SerializedName("skuCode") val skuCode: String?,
    @SerializedName("color") val color: ProductColor?,
    @SerializedName("size") val size: ProductSize?,
    @SerializedName("pld") val pld: ProductPld?,
    @SerializedName("salesAvailable") val salesAvailable: Boolean,
    @SerializedName("displayAvailable") val displayAvailable: Boolean,
    @SerializedName("isFavorite") val isFavorite: Boolean
)
