/*
 * Favorite size entry that may carry a PLD; hasPld is computed once, at construction, from the PLD
 * and its name.
 */
package app.favorites3

import app.binding2.isNotNullOrEmpty

data class FavoriteSizeItem(
    val name: String?,
    val code: String,
    val displayCode: String,
    var isFavorite: Boolean,
    val hidden: Boolean,
    val pld: FavoritePldItem?
) {

    val hasPld: Boolean = pld != null && pld.name.isNotNullOrEmpty()

}
