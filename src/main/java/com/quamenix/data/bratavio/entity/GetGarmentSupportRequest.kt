package com.quamenix.data.bratavio.entity

import com.google.gson.annotations.SerializedName

/**
 * Asks the size service to open a session for one product.
 */
data class GetGarmentSupportRequest(
    @SerializedName("clientKey") val clientKey: String,
    @SerializedName("product") val product: BrataVioProductInfo
)
