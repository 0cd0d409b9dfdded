/*
 * Holds one product for a pickup list: name, image, price with an optional dual price and
 * currency, flags, discount and favourite state, and its ids.
 */
package app.product6

import androidx.databinding.ObservableBoolean

data class ProductPickupItem(
    val name: String?,
    val mainImageUrl: String?,
    val currency: String?,
    val price: Float?,
    val productId: String?,
    val flags: List<ProductFlag2>?,
    val discount: Boolean?,
    val isFavorite: Boolean?,
    val l1Id: String?,
    val colorCode: String?,
    val l2Id: String?,
    val priceGroupSequence: String?,
    val dualPrice: Float?,
    val dualPriceCurrency: String?
) {
    /**
     * A null isFavorite counts as false here.
     */
    init {
        // The instance is created but not stored.
        ObservableBoolean(isFavorite == true)
    }
}
