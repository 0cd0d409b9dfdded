/*
 * Holds two flags, each with lookup keys, a type string and a color resource, and resolves a color
 * from either a key or a type, falling back to NORMAL.
 */
package app.catalogue.item

import com.dorritor.my.catalogue.R

enum class ProductFlag2(val keys: List<String>, val type: String, val colorRes: Int) {
    NORMAL(listOf("normalFlagColor", "normal"), "product", R.color.tertiary_gray_500),
    DISCOUNT(listOf("discountFlagColor", "discount", "limited"), "price", R.color.primary_red),
    ;

    companion object {
        /**
         * A color comes from DISCOUNT only when the key is in its list, such as "limited"; null
         * and unknown keys get NORMAL's color.
         */
        fun colorResForKey(key: String?): Int {
            return if (key in DISCOUNT.keys) DISCOUNT.colorRes else NORMAL.colorRes
        }

        /**
         * Any type other than "product" or "price", null included, gives NORMAL's color.
         */
        fun colorResForType(type: String?): Int {
            return when (type) {
                NORMAL.type -> NORMAL.colorRes
                DISCOUNT.type -> DISCOUNT.colorRes
                else -> NORMAL.colorRes
            }
        }
    }
}
