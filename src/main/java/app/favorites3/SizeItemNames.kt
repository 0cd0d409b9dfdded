package app.favorites3

/**
 * The size row of the favorite selection sheet, under the name its sorting and toggling use.
 */
typealias FavoriteSizeAndPldItem = FavoriteSizeItem
