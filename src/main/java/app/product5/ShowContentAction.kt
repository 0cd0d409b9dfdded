/*
 * Signals the view model's show-content subject with SharedHolder when invoked.
 */
package app.product5

import app.config.SharedHolder

class ShowContentAction(private val pdpViewModel: ProductDetailViewModel2) : () -> Unit {
  override fun invoke() {
    pdpViewModel.showContentSubject.onNext(SharedHolder)
  }
}
