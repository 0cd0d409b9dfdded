/*
 * Emits SharedHolder on the view model's badge stream when invoked.
 */
package app.product5

import app.config.SharedHolder

class RefreshInventoryAction(private val pdpViewModel: ProductDetailViewModel2) : () -> Unit {
  override fun invoke() {
    pdpViewModel.badgeStream.onNext(SharedHolder)
  }
}
