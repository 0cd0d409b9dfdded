/*
 * Maps price colour keys to colour resources, where the semantic NORMAL/DISCOUNT keys and the
 * plain colour keys resolve through findColorRes.
 */
package app.catalogue.item

import androidx.annotation.ColorRes
import com.dorritor.my.catalogue.R

enum class PriceColor(val key: String, @ColorRes val colorRes: Int) {

    RED(key = "red", R.color.primary_red),

    WHITE(key = "white", R.color.primary_white),

    BLACK(key = "black", R.color.primary_black),

    NORMAL(key = "normalPriceColor", R.color.primary_black),

    DISCOUNT(key = "discountPriceColor", R.color.primary_red);

    companion object {

        /**
         * Plain and semantic keys share resources. For example, "red" and "discountPriceColor"
         * both give DISCOUNT's res, and any unknown key gives NORMAL's.
         */
        fun findColorRes(key: String) = when (key) {
            NORMAL.key, BLACK.key -> NORMAL.colorRes
            DISCOUNT.key, RED.key -> DISCOUNT.colorRes
            WHITE.key -> WHITE.colorRes
            else -> NORMAL.colorRes
        }
    }

}
