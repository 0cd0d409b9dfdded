/*
 * Ignores its argument and emits SharedHolder on the view model's dismissSubject.
 */
package app.model.selection

import app.config.SharedHolder

class ProductUpdateHandler(val viewModel: StoreInventoryViewModel) : (SharedHolder) -> Unit {
    override fun invoke(t: SharedHolder) {
        viewModel.dismissSubject.onNext(SharedHolder)
    }
}
