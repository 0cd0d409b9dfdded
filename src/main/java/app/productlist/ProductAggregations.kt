/*
 * Holds the filter facets of a product list (store, stock condition, sizes, colors, prices, flags
 * and taxonomies) as value types nested in one data class. InventoryCondition maps numeric codes
 * to label string resources. Price turns its float into display text by choosing a PriceFormat
 * pattern from the region and the device language.
 */
package app.productlist

import androidx.annotation.StringRes
import app.config.CountryCode
import com.dorritor.my.catalogue.R
import java.util.Locale

data class ProductAggregations(
    val store: Store2?,
    val inventoryCondition: InventoryCondition?,
    val sizes: List<Size>,
    val colors: List<Color>,
    val prices: List<Price>,
    val flags: List<Flag>,
    val genders: List<Taxonomy>,
    val classes: List<Taxonomy>,
    val categories: List<Taxonomy>
) {
    open class Store2(val id: String, val name: String) {
        /**
         * A subclass needs Store2 to be open; this one sets both id and name to empty strings.
         */
        class EmptyStore : Store2("", "")
    }

    /**
     * Codes do not follow declaration order: ONLINE_ONLY is 0, STORE_AND_ONLINE is 1 and
     * STORE_ONLY is 2.
     */
    enum class InventoryCondition(val code: Int, @StringRes val labelId: Int) {
        STORE_AND_ONLINE(1, R.string.text_search_filter_all_stock_both),
        ONLINE_ONLY(0, R.string.text_search_filter_online_store_stock_only),
        STORE_ONLY(2, R.string.text_search_filter_in_store_only);

        companion object {
            /**
             * A null code gives ONLINE_ONLY, and any code other than 0, 1 or 2 throws
             * TypeCastException. For example, fromCode(3) throws.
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

    class Size(
        val name: String,
        val codes: Set<String>
    ) {
        /**
         * Two sizes are equal only when both name and code set match; set equality ignores order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Size) return false
            return codes == other.codes && name == other.name
        }

        /**
         * Hashes the same two fields that equals compares, so equal sizes hash alike.
         */
        override fun hashCode(): Int {
            return codes.hashCode() * 31 + name.hashCode()
        }

        override fun toString(): String {
            return "Size(codes=$codes, name=$name)"
        }
    }

    data class Color(
        val filterCode: String,
        val textColorHex: String,
        val backgroundColorHex: String?,
        val name: String,
        val code: String
    ) {
        override fun toString(): String {
            return "Color(filterCode=$filterCode, textColorHex=$textColorHex, backgroundColorHex=$backgroundColorHex, name=$name, code=$code)"
        }
    }

    class Price(val value: Float, val key: Int, val isMax: Boolean) {
        /**
         * The language is read from the default locale on each call. Regions without a case fall
         * back to the English CA pattern. Plain format calls group digits by the default locale,
         * so with an English default, CA and 1234.5 give "CAD $ 1,234.50".
         */
        fun formatFor(region: CountryCode): String {
            val lang = Locale.getDefault().language
            return when (region) {
                CountryCode.CA -> if (lang == Locale.FRENCH.language) PriceFormat.CA_FR.value.format(value) else PriceFormat.CA.value.format(value)
                CountryCode.PH -> PriceFormat.PH.value.format(value)
                // %d needs an integer, so the value is truncated: 1990.9 gives "¥1,990" under an
                // English default locale.
                CountryCode.JP -> PriceFormat.JP.value.format(value.toInt())
                CountryCode.SG -> PriceFormat.SG.value.format(value)
                CountryCode.MY -> PriceFormat.MY.value.format(value)
                CountryCode.AU -> PriceFormat.AU.value.format(value)
                CountryCode.TH -> if (lang == "th") PriceFormat.TH_TH.value.format(value) else PriceFormat.TH.value.format(value)
                CountryCode.IN -> PriceFormat.IN.value.format(value)
                // ID and VN pass a fixed locale, so their separators do not depend on the device
                // default.
                CountryCode.ID -> java.lang.String.format(Locale("in", "id"), PriceFormat.ID.value, value)
                CountryCode.VN -> java.lang.String.format(Locale("vi", "vn"), PriceFormat.VN.value, value)
                else -> PriceFormat.CA.value.format(value)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Price) return false
            // Float.compareTo treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
            // Float.hashCode below.
            return key == other.key && value.compareTo(other.value) == 0 && isMax == other.isMax
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = result * 31 + value.hashCode()
            return result * 31 + isMax.hashCode()
        }

        override fun toString(): String {
            return "Price(key=$key, value=$value, isMax=$isMax)"
        }
    }

    /**
     * These are java.util.Formatter patterns. JP needs an Int argument, and all the others need a
     * floating-point value.
     */
    enum class PriceFormat(val value: String) {
        JP("¥%,d"),
        CA("CAD $ %,.2f"),
        CA_FR("%,.2f $ CAD"),
        PH("PHP %,.2f"),
        SG("S$%,.2f"),
        MY("RM %,.2f"),
        AU("$%,.2f"),
        TH("%,.0f THB"),
        TH_TH("%,.0f บาท"),
        IN("Rs. %,.2f"),
        ID("Rp%,.0f"),
        VN("%,.0f VND")
    }

    data class Flag(val code: String, val name: String) {
        override fun toString(): String {
            return "Flag(code=$code, name=$name)"
        }
    }

    /**
     * One type serves genders, classes and categories.
     */
    data class Taxonomy(val id: Int, val name: String) {

        override fun toString(): String {
            return "Taxonomy(id=$id, name=$name)"
        }
    }
}
