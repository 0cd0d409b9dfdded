/*
 * Top-level store search reply: a status string and an optional result, both nullable.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

data class SearchStores(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: SearchStoreResult?
)
