/*
 * One hemming method of an alteration offer, filled by Gson from its JSON keys; every field is
 * nullable, so a key the API leaves out reads as null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductAlterationMethod(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("plu") val plu: String?,
    @SerializedName("price") val price: Price?,
    @SerializedName("lengths") val lengths: List<String>?
) {

    /**
     * The method's price, with its currency and optional rebate terms.
     */
    data class Price(
        @SerializedName("priceCurrency") val priceCurrency: Currency?,
        @SerializedName("value") val value: Double?,
        @SerializedName("rebateInfo") val rebateInfo: RebateInfo?
    )

    /**
     * Rebate terms: a threshold and the price with rebate; either may be null.
     */
    data class RebateInfo(
        @SerializedName("rebateThreshold") val rebateThreshold: Double?,
        @SerializedName("priceWithRebate") val priceWithRebate: Double?
    )
}
