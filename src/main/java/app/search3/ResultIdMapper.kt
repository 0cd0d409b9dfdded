package app.search3

import app.productlist3.CartLine
import app.productlist3.ProductEntry
import io.reactivex.rxjava3.functions.Function

/**
 * Returns the cart lines of the favorites page, for pairing with the product list.
 */
object ResultIdMapper  : Function<ProductEntry, List<CartLine>> {
    override fun apply(entry: ProductEntry): List<CartLine> = entry.cartLines
}
