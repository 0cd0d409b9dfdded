package com.quamenix.data.coupon.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A member coupon as stored on the device; isUsed, isRead and isNew are local state kept across
 * refreshes.
 */
@Entity
data class CouponItem(
    @Id var id: Long = 0,
    val couponId: String? = null,
    val memberCouponId: String? = null,
    val name: String? = null,
    /** Start of validity in seconds. */
    val startTime: Long? = null,
    /** End of validity in seconds. */
    val endTime: Long? = null,
    val commentAvailableStores: String? = null,
    val commentCaution: String? = null,
    val commentDetailedDescription: String? = null,
    val image: CouponImage? = null,
    val environments: List<CouponEnvironment>? = null,
    val isUsed: Boolean? = null,
    val isRead: Boolean? = null,
    val isNew: Boolean? = null
) {
    val used: Boolean?
        get() = isUsed

    val read: Boolean?
        get() = isRead

    /**
     * This remote coupon with the stored row's id and read state; it is used when the stored
     * row or the usage data says so. A B2B coupon is never new.
     */
    fun mergeWith(local: CouponItem?, usageData: CouponUsageData?, isB2B: Boolean): CouponItem {
        return copy(
            id = local?.id ?: id,
            isUsed = usageData?.used == true || local?.isUsed == true,
            isRead = local?.isRead ?: false,
            isNew = !isB2B && local == null
        )
    }
}
