/*
 * A predicate object, called with no arguments, that is true when the wrapped image's model size
 * is non-null.
 */
package app.product6

class HasOptionalImage(val item: ProductImage2) : () -> Boolean {
    override operator fun invoke() = item.modelSize != null
}
