/*
 * Emits PagingStatusLoaded on dialogs when hasPages is false and PagingStatusEnd when it is true.
 */
package app.storeselection2

import app.paging.PagingStatusEnd
import app.paging.PagingStatusLoaded

class ToggleDialogLambda(
	private val viewModel: StoreSelectionViewModel
) : Function1<Boolean, Unit> {
	override fun invoke(hasPages: Boolean) {
		viewModel.dialogs.onNext(
			when (hasPages.not()) {
				true -> PagingStatusLoaded()
				false -> PagingStatusEnd()
			}
		)
	}
}
