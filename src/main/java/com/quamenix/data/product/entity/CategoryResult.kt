package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A suggested category. A second-level category carries l2CategoryId; otherwise id is a class id.
 */
data class CategoryResult(
    @SerializedName("title") val title: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("l1CategoryName") val l1CategoryName: String?,
    @SerializedName("l1CategoryId") val l1CategoryId: Int?,
    @SerializedName("l2CategoryName") val l2CategoryName: String?,
    @SerializedName("l2CategoryId") val l2CategoryId: Int?
)
