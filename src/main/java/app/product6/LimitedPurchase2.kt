/*
 * Holds a purchase limit: a quantity, its description text, an optional description kind and that
 * description's arguments.
 */
package app.product6

import com.quamenix.data.product.entity.LimitedPurchaseDescriptionKind

data class LimitedPurchase2(
    val quantity: Int,
    var description: String,
    val descriptionKind: LimitedPurchaseDescriptionKind?,
    val descriptionArgs: List<String>
) {
    override fun toString(): String {
        // Prints under the name LimitedPurchase, not the class name.
        return "LimitedPurchase(quantity=$quantity, description=$description, descriptionKind=$descriptionKind, descriptionArgs=$descriptionArgs)"
    }
}
