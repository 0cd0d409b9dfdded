/*
 * A model's body measurements, read as strings; Model keys these by size system, and any
 * measurement may be absent.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ModelSize(
    @SerializedName("height") val height: String?,
    @SerializedName("bustSize") val bustSize: String?,
    @SerializedName("waistSize") val waistSize: String?,
    @SerializedName("hipSize") val hipSize: String?
)
