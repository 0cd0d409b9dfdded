package app.product6

import lambda.LambdaBase

class VideoUrlCheck(val product: ProductImage2) : LambdaBase(0), () -> Any {
    /**
     * Any non-empty URL counts as a video, even one made only of spaces.
     */
    override fun invoke() = this.product.videoUrl.length > 0
}
