package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 * How many coupons the member has not opened yet.
 */
data class CouponUnreadsResult(
    @SerializedName("count") val count: Int?
)
