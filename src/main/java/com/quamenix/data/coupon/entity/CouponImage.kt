package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 * A coupon's image.
 */
data class CouponImage(
    @SerializedName("url") val url: String?
)
