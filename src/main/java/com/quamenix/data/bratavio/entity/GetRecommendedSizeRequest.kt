package com.quamenix.data.bratavio.entity

import com.google.gson.annotations.SerializedName

/**
 * Asks the size service for the size it recommends for one product to the estimated user.
 */
data class GetRecommendedSizeRequest(
    @SerializedName("clientKey") val clientKey: String,
    @SerializedName("estimationToken") val estimationToken: EstimationToken,
    @SerializedName("product") val product: BrataVioProductInfo
)
