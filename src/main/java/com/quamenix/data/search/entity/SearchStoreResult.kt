/*
 * Holds one page of store search hits: the total, paging data and the item list, where pagination
 * and items may be null but total may not.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName
import app.data.mapping.Pagination

data class SearchStoreResult(
    @SerializedName("total") val total: Int,
    @SerializedName("pagination") val pagination: Pagination?,
    @SerializedName("items") val items: List<SearchStoreItem>?
)
