package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class FeatureImage(
    @SerializedName("image") val image: String?,
    @SerializedName("altText") val altText: String?
)
