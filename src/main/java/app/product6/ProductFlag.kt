/*
 * Describes a product flag by its id, code, name, type, colour and wording, and can tell whether
 * it is a price flag.
 */
package app.product6

import com.quamenix.data.product.entity.ProductFlags

data class ProductFlag(val id: Int,
                       val code: String?,
                       val name: String?,
                       val type: String? = "",
                       val flagColor: Int,
                       val description: String? = "",
                       val representative: Boolean = true,
                       val nameWording: ProductFlags.NameWording? = null
) {
    /**
     * Matches type against "price" or "price_flag" ignoring case, so "PRICE_FLAG" is true. A null
     * type or the default empty type gives false.
     */
    fun isPriceFlag() = type.equals("price", true) ||
            type.equals("price_flag", true)
}
