/*
 * Holds one wishlist entry that Gson fills from JSON, each property bound to its same-named key
 * and non-null.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class FavoriteWishListItem(
    @SerializedName("l2Id")
    val l2Id: String,
    @SerializedName("isRepresentative")
    val isRepresentative: Boolean,
    @SerializedName("isAlterable")
    val isAlterable: Boolean,
    @SerializedName("display")
    val display: Boolean
)
