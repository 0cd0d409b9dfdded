/*
 * Holds the stores Gson reads from the detail reply's items key.
 */
package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

data class StoreDetailResult(
    @SerializedName("items") val items: List<Store>?
)
