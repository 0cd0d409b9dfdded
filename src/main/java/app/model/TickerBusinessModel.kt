/*
 * Ticker URL, message, gaCategory and gaLabel, all required non-null strings.
 */
package app.model

data class TickerBusinessModel(
    val url: String,
    val messageOne: String,
    val gaCategory: String,
    val gaLabel: String
)
