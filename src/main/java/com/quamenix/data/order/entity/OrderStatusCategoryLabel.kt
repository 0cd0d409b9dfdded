package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName

/**
 * Category label of an order status store.
 */
data class OrderStatusCategoryLabel(
        @field:SerializedName("name")
        val name: String
)
