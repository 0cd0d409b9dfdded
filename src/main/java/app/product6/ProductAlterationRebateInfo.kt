/*
 * Holds a rebate's threshold alongside the price with that rebate.
 */
package app.product6

data class ProductAlterationRebateInfo(
    val rebateThreshold: Float,
    val priceWithRebate: Float
)
