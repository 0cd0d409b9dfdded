package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A class, category or subcategory of the category tree.
 */
data class ProductTaxonomyItem(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("key") val key: String? = null,
    @SerializedName("parents") val parents: List<ProductTaxonomyItem>? = null
)
