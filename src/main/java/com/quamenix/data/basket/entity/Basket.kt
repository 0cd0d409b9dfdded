package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/**
 * The basket answer of the REST backend: a status and the basket itself, which may be absent.
 */
data class Basket(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: BasketResult?
)
