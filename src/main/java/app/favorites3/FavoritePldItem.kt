package app.favorites3

/**
 * Represents a PLD item in favorites
 */
data class FavoritePldItem(
    val name: String?,
    val code: String,
    val displayCode: String,
    val hidden: Boolean,
    var isFavorite: Boolean
)
