/*
 * Lists product card layouts, each with the string key for its type.
 */
package app.catalogue.item

enum class ProductCardType(val type: String) {

    DEFAULT("default"),

    WITH_PRICE("withPrice"),

    SUBCATEGORY("subcategory"),

    WITH_DUAL_PRICE_ORIGINAL("withDualPriceOriginal")

    ;

    companion object
}
