package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName

/**
 * One payment of an order; each field may be missing.
 */
data class OrderStatusPayment(
        @field:SerializedName("type")
        val type: String?,
        @field:SerializedName("authorizationPrice")
        val authorizationPrice: OrderStatusPaymentPrice?,
        @field:SerializedName("paidFlag")
        val paidFlag: Boolean?,
        @field:SerializedName("receiptFlag")
        val receiptFlag: Boolean?,
        @field:SerializedName("expiryDatetime")
        val expiryDatetime: Long?
)
