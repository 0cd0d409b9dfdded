package com.quamenix.data.sylenex.entity

import com.google.gson.annotations.SerializedName

/**
 * One line of a basket's order summary: its price and label.
 */
data class L2SyleNexOrderSummaryEntryEntity(
    @SerializedName("price") val price: Price,
    @SerializedName("label") val label: String
) {

    data class Price(
        @SerializedName("currency") val currency: Currency,
        @SerializedName("value") val value: Float
    )

    data class Currency(
        @SerializedName("code") val code: String,
        @SerializedName("symbol") val symbol: String
    )
}
