package com.quamenix.data.preferences.entity

/**
 * The stored cart: its number, how many products it holds, and the token that opens it.
 */
data class Cart(
        val cartNumber: Int,
        val productsInCart: Int,
        val cartToken: String
)
