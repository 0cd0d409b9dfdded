package com.quamenix.data.product.entity.local

/**
 * The flag colour keys: normal (grey) and discount (red).
 */
enum class FlagColorKind(val color: String) {
    NormalFlagColor("normalFlagColor"),
    DiscountFlagColor("discountFlagColor")
}
