/*
 * Holds one color choice, with a label joining display code and name.
 */
package app.favorites3

data class FavoriteColorItem(
    val name: String?,
    val code: String,
    val displayCode: String,
    val hidden: Boolean
) {
    val fullLabel = "$displayCode $name"
}
