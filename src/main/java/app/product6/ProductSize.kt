/*
 * Size data with all fields nullable, copied from ProductSize2 by ProductSku's constructor.
 */
package app.product6

data class ProductSize(
    val code: String?,
    val displayCode: String?,
    val name: String?,
    val hidden: Boolean?
)
