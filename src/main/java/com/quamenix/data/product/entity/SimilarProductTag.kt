/*
 * Gson-mapped tag of a similar product: group and tag keys with their name fields, plus an
 * isMatched flag that is null when the JSON omits it.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class SimilarProductTag(
    @SerializedName("group") val group: String,
    @SerializedName("tag") val tag: String,
    @SerializedName("groupName") val groupName: String,
    @SerializedName("tagName") val tagName: String,
    @SerializedName("isMatched") val isMatched: Boolean?
)
