package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A similar product as the API sends it.
 */
data class SimilarProductItem(
    @SerializedName("productId") val productId: String?,
    @SerializedName("productType") val productType: String?,
    @SerializedName("l1Id") val l1Id: String?,
    @SerializedName("priceGroup") val priceGroup: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("genderCategory") val genderCategory: String?,
    @SerializedName("promotionText") val promotionText: String?,
    @SerializedName("colors") val colors: List<SimilarProductColor>?,
    @SerializedName("images") val images: ProductListImageSpa,
    @SerializedName("plds") val plds: List<ProductPld>?,
    @SerializedName("sizes") val sizes: List<ProductSizeSpa>?,
    @SerializedName("prices") val prices: ProductPriceSpa?,
    @SerializedName("rating") val rating: ProductRating?,
    @SerializedName("representative") val representative: ProductRepresentative?,
    @SerializedName("storeStockOnly") val storeStockOnly: Boolean?,
    @SerializedName("tags") val tags: List<SimilarProductTag>?
)
