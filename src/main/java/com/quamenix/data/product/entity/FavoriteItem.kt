package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A favourite product as the favorites API sends it, with its SKUs.
 */
data class FavoriteItem(
    @SerializedName("productId") val productId: String?,
    @SerializedName("productType") val productType: String?,
    @SerializedName("priceGroup") val priceGroup: String?,
    @SerializedName("l1Ids") val l1Ids: List<String>?,
    @SerializedName("name") val name: String?,
    @SerializedName("genderName") val genderName: String?,
    @SerializedName("representative") val representative: ProductRepresentative?,
    @SerializedName("images") val images: ProductListImageSpa?,
    @SerializedName("prices") val prices: SalesPriceSummarySpa?,
    @SerializedName("l2s") val l2s: List<ProductL2>?,
    @SerializedName("sizes") val sizes: List<ProductSizeSpa>?,
    @SerializedName("plds") val plds: List<ProductPldSpa>?
)
