package com.quamenix.data.sylenex.entity

import com.google.gson.annotations.SerializedName

/**
 * How many products are in the baskets: online (ec), in-store and guest, and in all.
 */
data class BasketProductCount(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: Result?
) {

    data class Result(
        @SerializedName("basketProductCountItem") val basketProductCountItem: Item?,
        @SerializedName("productsCount") val productsCount: Int?
    )

    data class Item(
        @SerializedName("ec") val ec: Int?,
        @SerializedName("store") val store: Int?,
        @SerializedName("guest") val guest: Int?
    )
}
