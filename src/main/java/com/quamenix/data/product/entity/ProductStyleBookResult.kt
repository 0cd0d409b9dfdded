package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * One page of a product's style book: the official outfits, each with its id and image (the URL
 * may be protocol-relative), and where the page sits in the whole list.
 */
data class ProductStyleBookResult(
    @SerializedName("defaultStyles") val defaultStyles: List<DefaultStyle>,
    @SerializedName("pagination") val pagination: SimilarPagination?
) {
    data class DefaultStyle(
        @SerializedName("styleId") val styleId: String,
        @SerializedName("imageUrl") val imageUrl: String
    )
}
