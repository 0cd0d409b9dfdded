/*
 * Gson-mapped pre-order delivery time holding fromDate, a format and substitutions; each field is
 * null when absent from the JSON.
 */
package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName

data class OrderStatusPreOrderDeliveryTime(
        @field:SerializedName("fromDate")
        val fromDate: String?,
        @field:SerializedName("format")
        val format: String?,
        @field:SerializedName("substitutions")
        val substitutions: OrderStatusSubtitutions?
)
