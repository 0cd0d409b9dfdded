package app.product6

import lambda.LambdaBase

class ProductOwnerCheck(val product: ProductImage2) : LambdaBase(0), () -> Any {
    /**
     * This is true for any non-null productSize, including an empty string.
     */
    override fun invoke() = this.product.productSize != null
}
