package app.coupon3

import java.util.Date

data class CouponListBusinessModel(
        val memberId: String,
        val items: List<Item>
) {
    enum class CouponChannel { STORE, EC; companion object }
    /**
     * isShowingDetails is mutable yet part of equals and hashCode, so toggling it changes equality
     * of an Item and its parent model.
     */
    data class Item(
            val id: String,
            val memberCouponId: String,
            val name: String,
            val endTime: Date?,
            val commentAvailableStores: String,
            val commentCaution: String,
            val commentDetailedDescription: String,
            val imageUrl: String?,
            val environments: List<CouponChannel>,
            val isUsed: Boolean,
            val isRead: Boolean,
            var isShowingDetails: Boolean = false,
            val startTime: Date? = null
    ) {
        /** True when the coupon can no longer be used: it is used or its validity has ended. */
        val hasErrorView
            get() = isUsed || (endTime != null && endTime.time < System.currentTimeMillis())

        /**
         * Caution text comes before the detail, joined by a newline; an empty caution leaves only
         * the detail.
         */
        val description get() = if (commentCaution.isNotEmpty()) {
            "$commentCaution\n$commentDetailedDescription"
        } else {
            commentDetailedDescription
        }

        // True when the coupon ends within the next seven days
        val isExpiringSoon
            get() = endTime != null && !isUsed && System.currentTimeMillis().let { now ->
                endTime.time in now..(now + 604800000)
            }
    }
}
