/*
 * Non-null form of a code entry that adds whether it is available.
 */
package app.product6

data class ProductPldItem(
    val name: String?,
    val code: String,
    val displayCode: String,
    val hidden: Boolean,
    val isAvailable: Boolean
)
