package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * The filter facets of a product search: sizes, colours, flags, price bands and the category
 * tree.
 */
data class ProductAggregations(
    @SerializedName("sizes") val sizes: List<Size>?,
    @SerializedName("colors") val colors: List<Color>?,
    @SerializedName("flags") val flags: List<Flag>?,
    @SerializedName("prices") val prices: List<Price>?,
    @SerializedName("tree") val tree: ProductTaxonomyResult?
) {

    data class Size(
        @SerializedName("code") val code: String?,
        @SerializedName("name") val name: String?
    )

    data class Color(
        @SerializedName("code") val code: String?,
        @SerializedName("filterCode") val filterCode: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("hexBackgroundColor") val hexBackgroundColor: String?,
        @SerializedName("display") val display: DisplayFlag
    )

    data class Flag(
        @SerializedName("code") val code: String?,
        @SerializedName("name") val name: String?
    )

    /**
     * A price band; a to of 0 means no upper bound.
     */
    data class Price(
        @SerializedName("to") val to: Double?
    )
}
