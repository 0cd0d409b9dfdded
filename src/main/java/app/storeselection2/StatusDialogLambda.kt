/*
 * Emits a paging failure on dialogs carrying the error type's value, or null when the type is
 * missing.
 */
package app.storeselection2

import app.catalogue.ErrorData
import app.paging.PagingStatusFailure

class StatusDialogLambda(
	private val viewModel: StoreSelectionViewModel
) : Function1<ErrorData, Unit> {
	override fun invoke(it: ErrorData) {
		viewModel.dialogs.onNext(PagingStatusFailure(it.errorType?.value))
	}
}
