package com.quamenix.data.coupon.entity

/**
 * The coupon list answer of the REST backend. The repository's list converter reads it; no field
 * of it is read elsewhere.
 */
class CouponList
