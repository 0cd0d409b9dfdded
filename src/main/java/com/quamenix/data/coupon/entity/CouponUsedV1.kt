package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of a REST coupon usage: where and when the coupon was used. Every field but environment
 * may be absent.
 */
data class CouponUsedV1(
    @SerializedName("environment") val environment: CouponEnvironment,
    @SerializedName("usedAt") val usedAt: Long?,
    @SerializedName("shopId") val shopId: String?,
    @SerializedName("shopName") val shopName: String?,
    @SerializedName("posId") val posId: String?,
    @SerializedName("receiptId") val receiptId: String?,
    @SerializedName("memo") val memo: String?
)
