/*
 * Lazy producer used for ProductImage2.productSizeCheck; it reports whether productSize is
 * non-null.
 */
package app.product6

import kotlin.jvm.internal.Lambda

class ProductOwnerCheck(val product: ProductImage2) : Lambda<Any>(0), () -> Any {
    override fun invoke() = this.product.productSize != null
}
