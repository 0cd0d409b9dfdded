package com.quamenix.data.coupon.entity

/**
 * One coupon of the SPA backend's list, as the repository's coupon converter reads it. endTime is
 * in seconds.
 */
class CouponItemSpa(
    val id: String = "",
    val name: String? = null,
    val endTime: Long? = null,
    val availableShop: String? = null,
    val notes: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
)
