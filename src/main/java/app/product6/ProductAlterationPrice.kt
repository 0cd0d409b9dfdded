package app.product6

/**
 * value is a Float, while ProductSku holds its prices as Double.
 */
data class ProductAlterationPrice(
    val currency: String,
    val value: Float,
    val rebateInfo: ProductAlterationRebateInfo?
)
