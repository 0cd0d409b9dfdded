/*
 * Groups the favorite items, the wishlist entries and the pagination data of one response, each
 * read by Gson from its matching key.
 */
package com.quamenix.data.collection.entity

import com.quamenix.data.product.entity.FavoriteItem
import com.google.gson.annotations.SerializedName
import app.data.mapping.Pagination

data class FavoritesResult(
    @SerializedName("items")
    val items: List<FavoriteItem>,
    @SerializedName("wishlist")
    val wishlist: List<FavoriteWishListItem>,
    @SerializedName("pagination")
    val pagination: Pagination
)
