/*
 * Pairs one color with its size entries and an optional image URL.
 */
package app.favorites3

data class FavoriteSelectionItem(val color: FavoriteColorItem,
                                 val sizeList: List<FavoriteSizeItem>,
                                 val imageUrl: String?)
