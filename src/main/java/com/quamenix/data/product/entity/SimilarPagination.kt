/*
 * Where a page sits in a list: total items, offset and count, each nullable.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class SimilarPagination(
    @SerializedName("total") val total: Int?,
    @SerializedName("offset") val offset: Int?,
    @SerializedName("count") val count: Int?
)
