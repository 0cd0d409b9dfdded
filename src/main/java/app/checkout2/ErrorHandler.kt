/*
 * When the basket fails to load, logs the error and publishes an empty basket, so the list still
 * shows.
 */
package app.checkout2

import app.config.SharedHolder

internal class ErrorHandler(
    private val viewModel: CheckoutViewModel) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    timber.log.Timber.e(p1, "basket load failed")
    viewModel.basketSubject.onNext(listOf())
    viewModel.listUpdatedSubject.onNext(SharedHolder)
  }
}
