/*
 * Turns a boolean into a paging status on the view model's spinnerSubject: false sends
 * PagingStatusLoaded and true sends PagingStatusEnd.
 */
package app.model.selection

import app.paging.PagingStatusEnd
import app.paging.PagingStatusLoaded

internal class LoadingVisibilityAction(private val viewModel: StoreInventoryViewModel) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        viewModel.spinnerSubject.onNext(if (!value) PagingStatusLoaded() else PagingStatusEnd())
    }
}
