/*
 * Ignores the received holder and emits the shared holder object on the view model's reload relay.
 */
package app.storeselection2

import app.config.SharedHolder

class NotifyUnitLambda(
	private val viewModel: StoreSelectionViewModel
) : Function1<SharedHolder, Unit> {
	override fun invoke(p1: SharedHolder) {
		viewModel.reloadRelay.onNext(SharedHolder)
	}
}
