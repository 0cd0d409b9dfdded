package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A recommended product as the recommendation API sends it.
 */
data class RecommendedResponseV1(
    @SerializedName("productId") val productId: String?,
    @SerializedName("priceGroupSequence") val priceGroupSequence: String?,
    @SerializedName("l1Id") val l1Id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("genderName") val genderName: String?,
    @SerializedName("repColorDisplayCode") val repColorDisplayCode: String?,
    @SerializedName("flags") val flags: List<ProductFlag>?,
    @SerializedName("prices") val prices: SalesPriceSummary?,
    @SerializedName("listImages") val listImages: ProductListImage?,
    @SerializedName("colors") val colors: List<ProductColor>?,
    @SerializedName("sizes") val sizes: List<ProductSize>?,
    @SerializedName("plds") val plds: List<ProductPld>?,
    @SerializedName("rating") val rating: ProductRating?,
    @SerializedName("salesAvailable") val salesAvailable: Boolean?,
    @SerializedName("displayAvailable") val displayAvailable: Boolean?
)
