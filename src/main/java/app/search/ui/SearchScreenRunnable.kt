/*
 * Performs one of two UI updates on the keyword search fragment when run. Action 0 re-notifies the
 * query and loading observables. Any other value shows the result list container and sets the
 * error state to true.
 */
package app.search.ui

import android.view.View
import app.binding2.setBooleanStateValue

class SearchScreenRunnable(val fragment: KeywordSearchFragment, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0-> {
                fragment.viewModel.hasQuery.notifyChange()
                fragment.keywordProductListViewModel.loadingState2.notifyChange()
            }
            else -> {
                fragment.binding.productSearchListContainer.visibility = View.VISIBLE
                fragment.keywordProductListViewModel.errorState.setBooleanStateValue(true)
            }
        }
    }
}
