package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName
import com.quamenix.data.product.entity.Currency

/**
 * Total amount of an order with its currency.
 */
data class OrderStatusTotalAmount(
        @field:SerializedName("currency")
        val currency: Currency,
        @field:SerializedName("value")
        val value: Float
)
