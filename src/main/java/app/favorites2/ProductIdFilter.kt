package app.favorites2

import app.productlist3.CartLine
import app.productlist3.ProductEntry
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

/**
 * Keeps the cart lines of a product entry that carry the given product id,
 * and matches pairs keyed by that id.
 */
class ProductIdFilter(val productId: String) : Function<ProductEntry, List<CartLine>>, Predicate<Pair<String, ProductEntry>> {

    /**
     * Exact string match; an entry with no matching line yields an empty list, not null.
     */
    override fun apply(productEntry: ProductEntry): List<CartLine> {
        return productEntry.cartLines.filter { it.productId == productId }
    }

    /**
     * Only the pair's key is compared; the entry itself is ignored.
     */
    override fun test(value: Pair<String, ProductEntry>): Boolean {
        return value.first == productId
    }
}
