/*
 * Lazy producer behind ProductImage2.hasVideo: true when videoUrl is non-empty.
 */
package app.product6

import kotlin.jvm.internal.Lambda

class VideoUrlCheck(val product: ProductImage2) : Lambda<Any>(0), () -> Any {
    override fun invoke() = this.product.videoUrl.length > 0
}
