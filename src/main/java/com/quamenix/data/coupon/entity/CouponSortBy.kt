package com.quamenix.data.coupon.entity

/**
 * The key a coupon list is sorted by. toString gives the value the coupon API takes.
 */
enum class CouponSortBy(val value: String) {
    PRIORITY("priority");

    override fun toString(): String = value
}
