package app.search3

import app.productlist3.ProductFavoriteSource
import io.reactivex.rxjava3.functions.Function

object ProductResultMapper : Function<ProductFavoriteSource, Any> {

    /**
     * Only the cart lines pass through, typed as Any, as in SingleResultMapper.
     */
    override fun apply(it: ProductFavoriteSource): Any = it.cartLines
}
