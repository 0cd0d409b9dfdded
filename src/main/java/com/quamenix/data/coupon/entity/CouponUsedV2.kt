package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of an SPA coupon usage. usedAt is the decimal text of the time; environment and receipt
 * are not sent to this backend.
 */
data class CouponUsedV2(
    @SerializedName("usedAt") val usedAt: String?,
    @SerializedName("shopId") val shopId: String?,
    @SerializedName("shopName") val shopName: String?,
    @SerializedName("posId") val posId: String?,
    @SerializedName("memo") val memo: String?
)
