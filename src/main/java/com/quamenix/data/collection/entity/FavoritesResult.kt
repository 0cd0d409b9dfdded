package com.quamenix.data.collection.entity

import com.quamenix.data.product.entity.FavoriteItem
import kh.b_2
import app.data.mapping.Pagination

/**
 * Both lists are non-null, so an empty result needs empty lists rather than null.
 */
data class FavoritesResult(
    @b_2("items")
    val items: List<FavoriteItem>,
    @b_2("wishlist")
    val wishlist: List<FavoriteWishListItem>,
    @b_2("pagination")
    val pagination: Pagination
)
