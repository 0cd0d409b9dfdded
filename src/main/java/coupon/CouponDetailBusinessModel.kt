/*
 * Holds one coupon's detail data; endTime and imageUrl may be null, while every other field is
 * always present.
 */
package coupon

import java.util.Date

data class CouponDetailBusinessModel(
        val id: String,
        val name: String,
        val endTime: Date?,
        val commentAvailableStores: String,
        val commentCaution: String,
        val commentDetailedDescription: String,
        val imageUrl: String?
)
