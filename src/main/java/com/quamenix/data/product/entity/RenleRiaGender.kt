package com.quamenix.data.product.entity

/**
 * The gender values the fitting API takes; apiRequestVal is the value sent.
 */
enum class RenleRiaGender(val apiRequestVal: String) {
    ALL("all"),
    WOMEN("women"),
    MEN("men"),
    KIDS_BABY("kids_baby")
}
