package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A suggested keyword, with the top-level category it belongs to when there is one.
 */
data class KeywordsResult(
    @SerializedName("title") val title: String?,
    @SerializedName("l1CategoryId") val l1CategoryId: Int?,
    @SerializedName("l1Category") val l1Category: String?
)
