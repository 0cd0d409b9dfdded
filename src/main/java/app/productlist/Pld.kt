/*
 * Immutable code and name pair attached to a product listing entry.
 */
package app.productlist

data class Pld(
    val code: String,
    val name: String
)
