package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A SKU's selling price: the promo price when there is one, else the base price.
 */
data class ProductSalesPrice(
    @SerializedName("currency") val currency: String,
    @SerializedName("price") val price: Double,
    @SerializedName("discountFlag") val discountFlag: Boolean,
    @SerializedName("promoFlag") val promoFlag: Boolean,
    @SerializedName("dualDisplayOriginalPrice") val dualDisplayOriginalPrice: DualDisplayOriginPrice?
)
