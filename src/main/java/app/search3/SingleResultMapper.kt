package app.search3

import app.productlist3.ProductFavoriteSource
import io.reactivex.rxjava3.functions.Function

object SingleResultMapper : Function<ProductFavoriteSource, Any> {

    /**
     * Only the cart lines are passed on, typed as Any.
     */
    override fun apply(it: ProductFavoriteSource): Any = it.cartLines
}
