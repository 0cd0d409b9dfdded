package com.quamenix.data.coupon.entity

/**
 * A coupon's use as reported by the usage call: whether the member has used it.
 */
data class CouponUsageData(
    val memberCouponId: String?,
    val used: Boolean?
)
