/*
 * Enumerates stock states, each pairing a raw integer with an availability flag, a string resource
 * for its text and a pre-order flag. Only PRE_ORDER sets isPreOrder, and only OUT_OF_STOCK and
 * UNKNOWN are unavailable.
 */
package app.catalogue

import androidx.annotation.StringRes
import com.dorritor.my.catalogue.R

enum class StockStatus2(
    val rawValue: Int,
    val isAvailable: Boolean,
    @StringRes
    val stockTextResId: Int,
    val isPreOrder: Boolean
) {
    OUT_OF_STOCK(1, false, R.string.text_outofstock, false),
    LOW_STOCK(2, true, R.string.text_lowstock, false),
    IN_STOCK(3, true, R.string.text_instock, false),
    BACK_ORDER_MAY_TRANSIT(4, true, R.string.text_back_order_may_happen, false),
    BACK_ORDER_WILL_TRANSIT(5, true, R.string.text_back_order_will_happen, false),
    PRE_ORDER(6, true, R.string.ng_product, true),
    UNKNOWN(99, false, R.string.text_product_not_carried, false);

    companion object
}
