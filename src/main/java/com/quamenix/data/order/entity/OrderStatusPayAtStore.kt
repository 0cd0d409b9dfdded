package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName

/**
 * Pay-at-store part of an order: the store and the payment deadline.
 */
data class OrderStatusPayAtStore(
        @field:SerializedName("store")
        val store: OrderStatusStore?,
        @field:SerializedName("deadline")
        val deadline: Long?
)
