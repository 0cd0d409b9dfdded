package com.quamenix.data.coupon.entity

/**
 * One coupon of the SPA backend's list, as the repository's coupon converter reads it. id is the member's coupon, the id
 * its use is reported under; environments are where it can be used. startTime and endTime are in seconds.
 */
class CouponItemSpa(
    val id: String = "",
    val name: String? = null,
    val endTime: Long? = null,
    val availableShop: String? = null,
    val notes: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val environments: List<CouponEnvironment>? = null,
    val startTime: Long? = null,
)
