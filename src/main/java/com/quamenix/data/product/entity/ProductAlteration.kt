package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Alteration (hemming) offer of a SKU group: where, in what unit, and the methods.
 */
data class ProductAlteration(
    @SerializedName("groupId") val groupId: String?,
    @SerializedName("positionName") val positionName: String?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("alterationRequired") val alterationRequired: Boolean?,
    @SerializedName("methods") val methods: List<ProductAlterationMethod>?
)
