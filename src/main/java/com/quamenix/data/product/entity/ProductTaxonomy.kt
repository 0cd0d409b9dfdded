package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Response of the taxonomies call: the category tree in result.
 */
data class ProductTaxonomy(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: ProductTaxonomyResult?
)
