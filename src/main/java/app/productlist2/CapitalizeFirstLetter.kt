/*
 * Upper-cases only the first character of a string; an empty string comes back unchanged.
 */
package app.productlist2

internal object CapitalizeFirstLetter : (String) -> String {

    override fun invoke(it: String) = if (it.isNotEmpty()) {
        it[0].uppercaseChar() + it.substring(1)
    } else {
        it
    }
}
