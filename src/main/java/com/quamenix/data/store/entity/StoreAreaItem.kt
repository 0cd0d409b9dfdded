/*
 * Gson reads one store area entry: a numeric code and optional name.
 */
package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

data class StoreAreaItem(
    @SerializedName("areaCode") val areaCode: Int,
    @SerializedName("areaName") val areaName: String?
)
