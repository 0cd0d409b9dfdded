package app.product6

/**
 * Summary of the shown product; [favorite] tells whether it is in the user's favorites.
 */
data class ProductOverview2(val favorite: Boolean)
