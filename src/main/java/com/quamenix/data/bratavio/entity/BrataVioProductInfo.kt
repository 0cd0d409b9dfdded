package com.quamenix.data.bratavio.entity

import com.google.gson.annotations.SerializedName

/**
 * The product part of a size service request.
 */
data class BrataVioProductInfo(
    @SerializedName("productInfo") val productInfo: ProductInfo
)
