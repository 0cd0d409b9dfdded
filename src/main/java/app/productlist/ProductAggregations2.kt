package app.productlist

import androidx.annotation.StringRes
import app.config.CountryCode
import com.dorritor.my.catalogue.R

/**
 * Search filter options of a product list: the chosen store and stock condition, and the size,
 * color, price, flag and taxonomy choices.
 */
data class ProductAggregations2(
    val store: Store2?,
    val inventoryCondition: InventoryCondition?,
    val sizes: List<Size2>,
    val colors: List<Color2>,
    val prices: List<Price2>,
    val flags: List<Flag>,
    val genders: List<Taxonomy>,
    val classes: List<Taxonomy>,
    val categories: List<Taxonomy>
) {
    open class Store2(val id: String, val name: String) {
        val storeName: String get() = name

        /**
         * No store chosen: an empty id and name.
         */
        class EmptyStore : Store2("", "")
    }

    enum class InventoryCondition(val code: Int, @StringRes val labelId: Int) {
        STORE_AND_ONLINE(1, R.string.text_search_filter_all_stock_both),
        ONLINE_ONLY(0, R.string.text_search_filter_online_store_stock_only),
        STORE_ONLY(2, R.string.text_search_filter_in_store_only);

        companion object {
            /**
             * A null code means ONLINE_ONLY; an unknown code throws TypeCastException.
             */
            fun fromCode(code: Int?) = when (code) {
                STORE_AND_ONLINE.code -> STORE_AND_ONLINE
                ONLINE_ONLY.code -> ONLINE_ONLY
                STORE_ONLY.code -> STORE_ONLY
                null -> ONLINE_ONLY
                else -> throw TypeCastException()
            }
        }
    }

    data class Size2(val name: String, val codes: Set<String>)

    data class Color2(
        val filterCode: String,
        val textColorHex: String,
        val backgroundColorHex: String?,
        val name: String,
        val code: String
    ) {
        val colorCode: String get() = code
        val colorName: String get() = name
    }

    data class Price2(val value: Float, val key: Int, val isMax: Boolean) {
        /**
         * Formats the price with the pattern of the region, as ProductAggregations.Price does.
         */
        fun formatFor(region: CountryCode): String = ProductAggregations.Price(value, key, isMax).formatFor(region)
    }

    data class Flag(val code: String, val name: String) {
        val flagCode: String get() = code
        val flagName: String get() = name
    }

    data class Taxonomy(val id: Int, val name: String) {
        val taxonomyId: Int get() = id
        val taxonomyName: String get() = name
    }
}
