package com.quamenix.data.product.entity

/**
 * The length units the fitting API takes; apiRequestVal is the value sent.
 */
enum class RenleRiaUnit(val apiRequestVal: String) {
    INCH("inch"),
    CM("cm")
}
