/*
 * Hands on a favorite-store entry's cart lines unchanged for the favorite flag step.
 */
package recommendation

import app.productlist3.CartLine
import app.productlist3.ProductEntry
import io.reactivex.rxjava3.functions.Function

object ItemListMapper : Function<ProductEntry, List<CartLine>> {
    override fun apply(productItem: ProductEntry): List<CartLine> = productItem.items
}
