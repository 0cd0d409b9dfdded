/*
 * Maps each refresh event to the current basket by taking the first value of the cart use case's
 * basket stream.
 */
package app.favorites

import app.config.SharedHolder as RefreshEvent
import app.product6.BasketOrderDetailBusinessModel
import io.reactivex.rxjava3.core.Single

class BasketCountMapper(val backInStockViewModel: BackInStockViewModel): io.reactivex.rxjava3.functions.Function<RefreshEvent, Single<BasketOrderDetailBusinessModel>> {
  override fun apply(event: RefreshEvent): Single<BasketOrderDetailBusinessModel> {
    // If the basket stream completes without emitting, first yields this empty model with zero
    // counts and amounts.
    return backInStockViewModel.cartUseCase
      .observeBasket().first(BasketOrderDetailBusinessModel("", 0, "", 0.0f, 0.0f, false, 0.0f))
  }
}
