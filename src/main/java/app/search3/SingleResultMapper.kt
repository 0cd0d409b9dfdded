package app.search3

import app.productlist3.ProductFavoriteSource

object SingleResultMapper : yq.j_2<ProductFavoriteSource, Any> {

    /**
     * Only the cart lines are passed on, typed as Any.
     */
    override fun apply(it: ProductFavoriteSource): Any = it.cartLines
}
