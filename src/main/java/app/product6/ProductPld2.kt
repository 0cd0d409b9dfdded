/*
 * Holds a code, its display code, a name and a hidden flag, all nullable.
 */
package app.product6

data class ProductPld2(
    val code: String?,
    val displayCode: String?,
    val name: String?,
    val hidden: Boolean?
) {
    override fun toString(): String {
        // Prints under the name ProductPld.
        return "ProductPld(code=$code, displayCode=$displayCode, name=$name, hidden=$hidden)"
    }
}
