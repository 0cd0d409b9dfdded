/*
 * Sends a failure to the view model's event relay as a paging failure status carrying the failure
 * type's value.
 */
package app.backinstock.viewmodel

import app.catalogue.Failure
import app.paging.PagingStatusFailure

class StatusConsumer(private val viewModel: BackInStockViewModel): (Failure) -> Unit {
	override fun invoke(it: Failure) {
		viewModel.eventRelay.onNext(PagingStatusFailure(it.failureType.value))
	}
}
