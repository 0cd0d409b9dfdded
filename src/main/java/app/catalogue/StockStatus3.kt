package app.catalogue

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorritor.my.catalogue.R

/**
 * A store's stock of a product. rawValue is the code the store APIs send; a status without a text
 * shows no stock label, one without an image shows no stock icon.
 */
enum class StockStatus3(
    val rawValue: Int,
    @StringRes val stockTextResId: Int?,
    @DrawableRes val stockImageResId: Int?
) {
    EMPTY(1, R.string.text_outofstock, R.drawable.ic_storeinventory_unavailable),
    LOW_STOCK(2, R.string.text_lowstock, null),
    IN_STOCK(3, R.string.text_instock, null),
    NG_STORE(4, null, null),
    NG_PRODUCT(5, R.string.text_product_not_carried, null),
    NOT_CARRIED(6, R.string.text_product_not_carried, null),
    NOT_AVAILABLE(7, R.string.text_unavailable, R.drawable.ic_storeinventory_unavailable),
    ONLINE_LIMITED(8, R.string.text_online_store_only, null),
    UNKNOWN(99, null, null);

    companion object {
        /** The status with this code; null or an unknown code gives UNKNOWN. */
        @JvmStatic
        fun fromRawValue(rawValue: Int?): StockStatus3 = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN

        @JvmStatic
        fun fromValue(value: Int?): StockStatus3 = fromRawValue(value)
    }
}
