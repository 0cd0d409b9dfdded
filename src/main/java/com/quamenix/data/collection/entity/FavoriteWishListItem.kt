package com.quamenix.data.collection.entity

import kh.b_2

/**
 * Every field is non-null with no default, so all three flags must always be given.
 */
data class FavoriteWishListItem(
    @b_2("l2Id")
    val l2Id: String,
    @b_2("isRepresentative")
    val isRepresentative: Boolean,
    @b_2("isAlterable")
    val isAlterable: Boolean,
    @b_2("display")
    val display: Boolean
)
