/*
 * Handles a failed favorites load as a function of the error. It marks the view model to reload,
 * clears the loading flag behind isLoading and sends a failure status carrying the error type's
 * value.
 */
package app.favorites

import app.binding2.replaceAll
import app.catalogue.ErrorData
import app.catalogue.Failure
import app.paging.PagingStatusFailure
import app.productlist3.FavoriteItemsHelper

class CardListViewModel(val viewModel: BackInStockViewModel) : (ErrorData) -> Unit {

    override fun invoke(errorData: ErrorData) {
        viewModel.isUpdating = true
        viewModel.visibleFlag.set(false)
        viewModel.analyticsSubject.onNext(PagingStatusFailure(errorData.errorType?.value))
        // Only an offline failure sends the cached items to itemListSubject again.
        if (errorData.errorType === Failure.FailureType.OFFLINE) {
            val items = viewModel.favoriteItems
            items.replaceAll(
                FavoriteItemsHelper.copyWithFlags(items)
            )
            viewModel.itemListSubject.onNext(items)
            // An unset count (-1) is filled from the cached items, capped at 999
            if (viewModel.itemCount.get() == -1) {
                viewModel.itemCount.set(if (items.size > 999) 999 else items.size)
            }
        }
    }
}
