package app.favorites3

/**
 * The favorite selection sheet's use case, under the name its view model uses.
 */
typealias FavoriteUseCase = ProductView
