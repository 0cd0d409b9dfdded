package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Current prices of one SKU (l2): base and, while on offer, promo.
 */
data class L2Id(
    @SerializedName("base") val base: SalesPriceSummarySpa.Price?,
    @SerializedName("promo") val promo: SalesPriceSummarySpa.Price?
)
