package com.quamenix.data.coupon.entity

/**
 * One coupon of the SPA backend's list. The repository's coupon converter reads it; no field of
 * it is read elsewhere.
 */
class CouponItemSpa
