package app.product5

import app.product6.BasketOrderDetailBusinessModel

/**
 * Passes the synced basket to the product detail screen through its add-to-cart signal.
 */
class BasketSyncObserver(private val viewModel: ProductDetailViewModel2) : (BasketOrderDetailBusinessModel) -> Unit {
    override fun invoke(basket: BasketOrderDetailBusinessModel) {
        viewModel.addToCartSignal.onNext(basket)
    }
}
