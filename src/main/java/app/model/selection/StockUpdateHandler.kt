/*
 * Ignores its argument, sets the view model's busy flag to false, then emits SharedHolder on
 * errorSubject.
 */
package app.model.selection

import app.config.SharedHolder

class StockUpdateHandler(val viewModel: StoreInventoryViewModel) : (SharedHolder) -> Unit {
    override fun invoke(t: SharedHolder) {
        viewModel.busy.set(false)
        viewModel.errorSubject.onNext(SharedHolder)
    }
}
