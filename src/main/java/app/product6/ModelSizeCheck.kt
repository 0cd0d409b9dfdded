package app.product6

import kotlin.jvm.internal.Lambda

class ModelSizeCheck(val product: ProductImage2) : Lambda<Any>(0), () -> Any {
    /**
     * True for any non-null modelSize, including an empty string.
     */
    override fun invoke() = this.product.modelSize != null
}
