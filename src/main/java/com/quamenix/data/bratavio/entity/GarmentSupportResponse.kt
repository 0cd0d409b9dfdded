package com.quamenix.data.bratavio.entity

import com.google.gson.annotations.SerializedName

/**
 * The size service's answer for a product: whether and how it supports the garment, and the
 * session it opened. Any part may be missing.
 */
data class GarmentSupportResponse(
    @SerializedName("support") val support: Support?
) {
    data class Support(
        @SerializedName("supportedProduct") val supportedProduct: SupportedProduct?,
        @SerializedName("supportType") val supportType: String?,
        @SerializedName("sessionId") val sessionId: String?
    )

    data class SupportedProduct(
        @SerializedName("brandId") val brandId: String?,
        @SerializedName("productSku") val productSku: String?
    )
}
