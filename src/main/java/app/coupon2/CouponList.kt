/*
 * Splits coupons into three sections by channel and lays them out as list rows. The factory fills
 * the sections and the expiry-alert flag. positionOf turns an item into its row index, counting
 * one header per section and one placeholder row for each empty section.
 */
package app.coupon2

import app.coupon3.CouponListBusinessModel.CouponChannel
import app.coupon3.CouponListBusinessModel.Item

data class CouponList(
        val storeAndOnlineCoupons: List<Item>,
        val storeCoupons: List<Item>,
        val onlineCoupons: List<Item>,
        val shouldAlertExpirationDate: Boolean
) {

    object CouponListFactory {

        fun create(
                allItems: List<Item>,
                shouldAlertExpire: Boolean
        ): CouponList {

            val storeAndOnlineCoupons = mutableListOf<Item>()
            val storeCoupons = mutableListOf<Item>()
            val onlineCoupons = mutableListOf<Item>()
            var shouldAlertExpirationDate = false

            allItems.forEach {
                val hasEc = it.environments.contains(CouponChannel.EC)
                val hasStore = it.environments.contains(CouponChannel.STORE)

                // A coupon with both channels goes only to the combined section; one with neither
                // channel lands in no section at all.
                when {
                    hasEc && hasStore -> storeAndOnlineCoupons.add(it)
                    hasEc -> onlineCoupons.add(it)
                    hasStore -> storeCoupons.add(it)
                }

                // The alert flag is set only when the caller allows it and at least one coupon is
                // expiring soon.
                if (it.isExpiringSoon && shouldAlertExpire) {
                    shouldAlertExpirationDate = true
                }
            }

            return CouponList(
                    storeAndOnlineCoupons,
                    storeCoupons,
                    onlineCoupons,
                    shouldAlertExpirationDate
            )
        }
    }

    // Every section starts with a header row; an empty section still takes one placeholder row.
    fun positionOf(item: Item): Int {
        var position = 0

        position += 1
        position += if (storeAndOnlineCoupons.isEmpty()) 1 else storeAndOnlineCoupons.size
        val storeHeaderPosition = position
        position += if (storeCoupons.isEmpty()) 1 else storeCoupons.size

        position += 1

        // For example, take 2 combined coupons, no store coupons and 3 online ones. The combined
        // coupons sit at rows 1–2, the store header at 3, its placeholder at 4 and the online
        // header at 5, so the first online coupon returns 6.
        return when {
            storeAndOnlineCoupons.contains(item) -> storeAndOnlineCoupons.indexOf(item) + 1
            storeCoupons.contains(item) -> storeHeaderPosition + storeCoupons.indexOf(item) + 1
            else -> position + onlineCoupons.indexOf(item) + 1
        }
    }
}
