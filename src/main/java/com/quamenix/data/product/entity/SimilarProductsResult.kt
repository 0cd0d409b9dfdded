/*
 * Gson-mapped page of similar products; pagination and items stay null when the JSON omits them.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class SimilarProductsResult(
    @SerializedName("pagination") val pagination: SimilarPagination?,
    @SerializedName("items") val items: List<SimilarProductItem>?
)
