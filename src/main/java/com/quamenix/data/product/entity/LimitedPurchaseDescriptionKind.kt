package com.quamenix.data.product.entity

/**
 * Which limit the purchase-limit text names: per product, per colour, or both.
 */
enum class LimitedPurchaseDescriptionKind {
    Product,
    Color,
    ProductColor
}
