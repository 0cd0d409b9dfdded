package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName
import com.quamenix.data.search.entity.StockStatus

/**
 * Stock state of one SKU (l2): whether a back-in-stock alert can be set, its stock status and
 * quantity, and whether it is in transit or on pre-order.
 */
data class ProductStock(
    @SerializedName("backInStock") val backInStock: Boolean?,
    @SerializedName("statusCode") val stockStatus: StockStatus? = null,
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("transitStatus") val transitStatus: String? = null,
    @SerializedName("preOrderEffectiveTime") val preOrderEffectiveTime: String? = null,
    @SerializedName("storePurchaseFlag") val storePurchaseFlag: Boolean? = null,
    @SerializedName("storeStockStatus") val storeStockStatus: StockStatus? = null,
    @SerializedName("disableSizeChip") val disableSizeChip: Boolean? = null
)
