package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * A product of a CMS destination with the price group it is shown in.
 */
data class ProductIdPriceGroup(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("priceGroup")
    val priceGroup: String
)
