package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of a v2 merge: the items of fromBasketId move into toBasketId.
 */
data class BasketMergeV2Ids(
    @SerializedName("fromBasketId") val fromBasketId: String?,
    @SerializedName("toBasketId") val toBasketId: String
)
