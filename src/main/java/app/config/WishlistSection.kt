package app.config

/**
 * Wishlist tab.
 */
object WishlistSection : Tier("Wishlist", 2)
