/*
 * Gson-mapped price pairing a currency code with an amount kept as text.
 */
package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName

data class OrderStatusPaymentPrice(
        @field:SerializedName("currencyCode")
        val currencyCode: String,
        @field:SerializedName("value")
        val value: String
)
