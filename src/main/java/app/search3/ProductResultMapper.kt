package app.search3

import app.productlist3.ProductEntry

object ProductResultMapper : io.reactivex.rxjava3.functions.Function<ProductEntry, Any> {

    /**
     * Only the cart lines pass through, typed as Any, as in SingleResultMapper.
     */
    override fun apply(it: ProductEntry): Any = it.cartLines
}
