package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * The category tree: genders, classes, categories and subcategories, each a flat list.
 */
data class ProductTaxonomyResult(
    @SerializedName("genders") val genders: List<ProductTaxonomyGenderItem>?,
    @SerializedName("classes") val classes: List<ProductTaxonomyItem>?,
    @SerializedName("categories") val categories: List<ProductTaxonomyItem>?,
    @SerializedName("subcategories") val subcategories: List<ProductTaxonomyItem>?
)
