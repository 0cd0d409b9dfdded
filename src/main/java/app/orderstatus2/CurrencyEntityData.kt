/*
 * Holds a currency's code and symbol strings; the generated equality compares both fields.
 */
package app.orderstatus2

data class CurrencyEntityData(
    val code: String,
    val symbol: String
)
