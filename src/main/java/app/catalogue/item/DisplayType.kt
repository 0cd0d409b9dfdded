package app.catalogue.item

/**
 * Display types: default, normal, withPrice, separateNormal, separateWithPrice and withDualPriceOriginal.
 */
enum class DisplayType(val type: String) {
    /**
     * Type strings are camelCase, unlike the constant names, so match on type, not name.
     */
    DEFAULT("default"),
    NORMAL("normal"),
    WITH_PRICE("withPrice"),
    SEPARATE_NORMAL("separateNormal"),
    SEPARATE_WITH_PRICE("separateWithPrice"),
    WITH_DUAL_PRICE_ORIGINAL("withDualPriceOriginal"),
    ;

    companion object
}
