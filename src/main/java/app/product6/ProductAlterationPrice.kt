package app.product6

/**
 * value is a Float, while ProductSku holds its prices as Double.
 */
data class ProductAlterationPrice(
    @JvmField
    val currency: String,
    val value: Float,
    val rebateInfo: ProductAlterationRebateInfo?
) {
    /**
     * A price without rebate, in the form the placeholder alteration methods build it: includeTax
     * carries the currency and excludeTax the amount.
     */
    constructor(includeTax: String, excludeTax: Float) : this(includeTax, excludeTax, null)
}
