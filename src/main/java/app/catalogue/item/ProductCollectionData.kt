/*
 * Holds a product collection's list items, favourite visibility, analytics category and a separate
 * mutable list of products.
 */
package app.catalogue.item

import androidx.annotation.Keep
import app.product6.ProductCollectionItem2

@Keep
data class ProductCollectionData(
    val isFavoriteHidden: Boolean,
    val productListItems: List<ProductCollectionItem2>,
    var analyticsEventCategory: String?,
) : androidx.datastore.preferences.protobuf.ScreenData() {

    /**
     * Starts with an empty item list and no analytics category.
     */
    constructor(isFavoriteHidden: Boolean) : this(isFavoriteHidden, mutableListOf(), null)

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    var products: MutableList<ProductIdWithPriceGroup> = mutableListOf()
}
