/*
 * Describes one favorite variant shown in the action menu. Its two observable flags start false,
 * and because they are declared in the body, equals and hashCode ignore them.
 */
package app.favorites2

import app.catalogue.CollectionProductIds
import androidx.databinding.ObservableBoolean

data class FavoriteProductItem(
    val colorChip: String,
    val colorText: String,
    val size: String,
    val pld: String,
    val genderName: String,
    val collectionProductIds: CollectionProductIds,
    val isRepresentative: Boolean
) {
    val colorChipState = ObservableBoolean(false)
    val colorTextState = ObservableBoolean(false)
}
