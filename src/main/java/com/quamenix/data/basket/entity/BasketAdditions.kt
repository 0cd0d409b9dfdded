/*
 * Wraps the list of extra charges in a basket's totals.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class BasketAdditions(
    @SerializedName("items") val items: List<BasketAdditionItem>?
)
