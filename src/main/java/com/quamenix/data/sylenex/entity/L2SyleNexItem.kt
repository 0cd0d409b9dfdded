package com.quamenix.data.sylenex.entity

import com.google.gson.annotations.SerializedName

/**
 * A basket as the basket API sends it: its id and etag, the order summary, the tax policy, the
 * stock to buy from first, and the pick-up store.
 */
data class L2SyleNexItem(
    @SerializedName("id") val id: String?,
    @SerializedName("etag") val etag: String?,
    @SerializedName("orderSummary") val orderSummary: OrderSummary?,
    @SerializedName("taxPolicy") val taxPolicy: String?,
    @SerializedName("purchasePriorityStock") val purchasePriorityStock: String,
    @SerializedName("pickUpStore") val pickUpStore: PickUpStore?
) {

    data class OrderSummary(
        @SerializedName("productsCount") val productsCount: Int,
        @SerializedName("itemsSubtotal") val itemsSubtotal: L2SyleNexOrderSummaryEntryEntity?,
        @SerializedName("subtotal") val subtotal: L2SyleNexOrderSummaryEntryEntity?,
        @SerializedName("tax") val tax: L2SyleNexOrderSummaryEntryEntity?,
        @SerializedName("total") val total: L2SyleNexOrderSummaryEntryEntity?
    )

    data class PickUpStore(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("g1ImsStoreId6") val g1ImsStoreId6: String
    )
}
