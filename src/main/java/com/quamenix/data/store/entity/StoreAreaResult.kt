/*
 * Holds the area list Gson reads from the reply's items key.
 */
package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

data class StoreAreaResult(
    @SerializedName("items") val items: List<StoreAreaItem>?
)
