package com.quamenix.data.bratavio.entity

import com.google.gson.annotations.SerializedName

/**
 * The token of the user's size estimation.
 */
data class EstimationToken(
    @SerializedName("token") val token: String
)
