package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of a merge: the items of fromBasketId move into toBasketId.
 */
data class BasketMergence(
    @SerializedName("fromBasketId") val fromBasketId: String?,
    @SerializedName("toBasketId") val toBasketId: String
)
