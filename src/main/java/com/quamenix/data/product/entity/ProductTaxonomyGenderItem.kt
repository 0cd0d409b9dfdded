package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A gender of the category tree.
 */
data class ProductTaxonomyGenderItem(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("genderKey") val genderKey: String? = null
)
