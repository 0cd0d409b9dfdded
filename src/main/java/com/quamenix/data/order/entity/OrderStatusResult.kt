/*
 * Gson-mapped order-status response: the list of orders plus pagination, which stays null when the
 * JSON omits it.
 */
package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName
import app.data.mapping.Pagination

data class OrderStatusResult(
        @field:SerializedName("orders")
        val orders: List<OrderStatusOrder>,
        @field:SerializedName("pagination")
        val pagination: Pagination?
)
