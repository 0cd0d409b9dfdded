/*
 * Gson fills the fields by reflection from their JSON keys, so the non-null types hold only when
 * the API sends each key; ProductDetailGrid aliases this type, so ranking items use it too.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A product of a search or list result as the API sends it.
 */
data class ProductItem(
    @SerializedName("productId") val productId: String,
    @SerializedName("l1Id") val l1Id: String,
    @SerializedName("priceGroup") val priceGroup: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("genderName") val genderName: String?,
    @SerializedName("promotionText") val promotionText: String?,
    @SerializedName("prices") val prices: ProductPriceSpa,
    @SerializedName("images") val images: ProductListImageSpa,
    @SerializedName("representative") val representative: ProductRepresentative,
    @SerializedName("colors") val colors: List<ProductColorSpa>,
    @SerializedName("sizes") val sizes: List<ProductSizeSpa>,
    @SerializedName("plds") val plds: List<ProductPldSpa>,
    @SerializedName("rating") val rating: Rating,
    @SerializedName("storeStockOnly") val storeStockOnly: Boolean?
) {

    /**
     * Star average and review count of the listed item, without the fit score ProductRating
     * carries.
     */
    data class Rating(
        @SerializedName("average") val average: Double,
        @SerializedName("count") val count: Int
    )
}
