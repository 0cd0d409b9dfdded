/*
 * Turns a string resource id into text through the product detail fragment's getString.
 */
package app.product2

import kotlin.jvm.functions.Function1

class ResourceStringFunction(private val owner: ProductDetailFragment) : Function1<Int, String> {
    override fun invoke(p1: Int): String {
        return owner.getString(p1)
    }
}
