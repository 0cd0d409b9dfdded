package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 * Response of the unread-coupons call.
 */
data class CouponUnreads(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: CouponUnreadsResult?
)
