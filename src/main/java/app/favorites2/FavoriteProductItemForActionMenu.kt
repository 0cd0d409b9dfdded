package app.favorites2

import app.catalogue.CollectionProductIds
import h1.n_2

data class FavoriteProductItemForActionMenu(
    val colorChip: String,
    val colorText: String,
    val size: String,
    val pld: String,
    val genderName: String,
    val collectionProductIds: CollectionProductIds,
    val isRepresentative: Boolean
) {
    /**
     * Both start false and sit outside the constructor, so equals, hashCode and copy ignore them.
     */
    val colorChipState = n_2(false)
    val colorTextState = n_2(false)
}
