package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/**
 * Kinds of extra charge in a basket's order summary.
 */
enum class BasketOrderType {
    @SerializedName("ALTERATION") ALTERATION
}
