package com.quamenix.data.selnolin.entity

import com.google.gson.annotations.SerializedName

/**
 * Request body with the pay status and the default card, sent when a session or payment link
 * starts.
 */
data class PayInformation(
        @SerializedName("status")
        val status: String,
        @SerializedName("paymentId")
        val paymentId: String?,
        @SerializedName("cardId")
        val cardId: String?,
        @SerializedName("cardBrand")
        val cardBrand: String?,
        @SerializedName("cardExpiry")
        val cardExpiry: String?
)
