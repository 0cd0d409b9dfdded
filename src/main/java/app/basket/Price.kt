/*
 * An amount held as a Float, together with its Currency.
 */
package app.basket

data class Price(
    val currency: Currency,
    val value:Float
)
