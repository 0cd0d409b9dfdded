/*
 * Pairs a banner image URL with its destination BaseProperty.
 */
package app.home.model

import app.catalogue.item.BaseProperty

data class BannerItem(
    val imageUrl: String,
    val destination : BaseProperty
)
