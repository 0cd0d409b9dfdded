package app.search3

import app.productlist3.ProductFavoriteSource

object ProductResultMapper : yq.j_2<ProductFavoriteSource, Any> {

    /**
     * Only the cart lines pass through, typed as Any, as in SingleResultMapper.
     */
    override fun apply(it: ProductFavoriteSource): Any = it.cartLines
}
