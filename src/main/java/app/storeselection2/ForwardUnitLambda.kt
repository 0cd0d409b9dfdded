/*
 * Passes each holder it receives, unchanged, to the view model's navigate-to-store relay.
 */
package app.storeselection2

import app.config.SharedHolder

class ForwardUnitLambda(
	private val viewModel: StoreSelectionViewModel
) : Function1<SharedHolder, Unit> {
	override fun invoke(p1: SharedHolder) {
		viewModel.navigateToStoreRelay.onNext(p1)
	}
}
