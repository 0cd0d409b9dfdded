package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName

/**
 * One order of the order status list. Nullable fields may be absent from the response.
 */
data class OrderStatusOrder(
        @field:SerializedName("status")
        val status: String,
        @field:SerializedName("subStatus")
        val subStatus: String,
        @field:SerializedName("statusWording")
        val statusWording: String,
        @field:SerializedName("returnableOrderFlag")
        val returnableOrderFlag: Boolean,
        @field:SerializedName("returnDueDate")
        val returnDueDate: Long?,
        @field:SerializedName("no")
        val no: String,
        @field:SerializedName("eReceiptId")
        val eReceiptId: String,
        @field:SerializedName("htmlExistenceFlag")
        val htmlExistenceFlag: Boolean,
        @field:SerializedName("returnExistenceFlag")
        val returnExistenceFlag: Boolean?,
        @field:SerializedName("integratedOrderNo")
        val integratedOrderNo: String,
        @field:SerializedName("splitType")
        val splitType: String,
        @field:SerializedName("splitOrders")
        val splitOrders: List<String>?,
        @field:SerializedName("cancelable")
        val cancelable: Boolean,
        @field:SerializedName("createdDateTime")
        val createdDateTime: Long,
        @field:SerializedName("image")
        val image: String?,
        @field:SerializedName("active")
        val active: Boolean?,
        @field:SerializedName("totalItems")
        val totalItems: Long?,
        @field:SerializedName("totalAmount")
        val totalAmount: OrderStatusTotalAmount,
        @field:SerializedName("isProvisionalOrder")
        val isProvisionalOrder: Boolean,
        @field:SerializedName("payAtStore")
        val payAtStore: OrderStatusPayAtStore?,
        @field:SerializedName("payment")
        val payment: List<OrderStatusPayment>?,
        @field:SerializedName("preOrderType")
        val preOrderType: String,
        @field:SerializedName("delivery")
        val delivery: OrderStatusDelivery?,
        @field:SerializedName("showDeliveryStatusBar")
        val showDeliveryStatusBar: Boolean?
)
