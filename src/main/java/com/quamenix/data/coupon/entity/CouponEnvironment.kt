package com.quamenix.data.coupon.entity

/**
 * Where a coupon can be used: the online store or a store. toString gives the value the coupon
 * API takes.
 */
enum class CouponEnvironment(val value: String) {
    EC("ec"),
    STORE("store");

    override fun toString(): String = value
}
