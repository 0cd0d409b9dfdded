/*
 * Holds one category label name, which Gson reads from the name key.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

data class SearchStoreItemCategoryLabel(
    @SerializedName("name") val name: String?
)
