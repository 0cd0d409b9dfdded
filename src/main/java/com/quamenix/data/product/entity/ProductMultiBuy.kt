/*
 * Describes a multi-buy promotion through its promo id, list page URL and description, all
 * nullable strings.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductMultiBuy(
    @SerializedName("promoId") val promoId: String?,
    @SerializedName("listPageUrl") val listPageUrl: String?,
    @SerializedName("description") val description: String?
)
