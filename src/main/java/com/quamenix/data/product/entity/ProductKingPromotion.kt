/*
 * A promotion's id and description as cached; both may be missing.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductKingPromotion(
    @SerializedName("promoId") val promoId: String?,
    @SerializedName("description") val description: String?
)
