/*
 * A predicate object, called with no arguments, that is true when the wrapped image's URL is
 * non-empty.
 */
package app.product6

class HasNonEmptyName(val item: ProductImage2) : () -> Boolean {
    override operator fun invoke() = item.imageUrl.length > 0
}
