/*
 * Describes one pld entry through its code, display code, name and hidden flag, plus an optional
 * DisplayFlag.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * display defaults to null, so Kotlin callers may omit it, while every other parameter must be
 * passed.
 */
data class ProductPld(
    @SerializedName("code") val code: String?,
    @SerializedName("displayCode") val displayCode: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("hidden") val hidden: Boolean?,
    @SerializedName("display") val display: DisplayFlag? = null
)
