package com.quamenix.data.coupon.entity

/**
 * The order of a coupon list. toString gives the value the coupon API takes.
 */
enum class CouponOrder(val value: String) {
    ASCENDING("asc"),
    DESCENDING("desc");

    override fun toString(): String = value
}
