/*
 * Maps its boolean argument to a paging status sent on the view model's event relay: false emits
 * PagingStatusLoaded and true emits PagingStatusEnd.
 */
package app.backinstock.viewmodel

import app.paging.PagingStatusEnd
import app.paging.PagingStatusLoaded

class LoadingStateConsumer(private val viewModel: BackInStockViewModel): (Boolean) -> Unit {
	override fun invoke(viewModel: Boolean) {
		this.viewModel.eventRelay.onNext(
			if (!viewModel) PagingStatusLoaded()
			else PagingStatusEnd()
		)
	}
}
