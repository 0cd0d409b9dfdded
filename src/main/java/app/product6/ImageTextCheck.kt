package app.product6

import kotlin.jvm.internal.Lambda

class ImageTextCheck(val product: ProductImage2) : Lambda<Any>(0), () -> Any {
    /**
     * Any non-empty text counts, even one made only of spaces.
     */
    override fun invoke() = this.product.imageText.length > 0
}
