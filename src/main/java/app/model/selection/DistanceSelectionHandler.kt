/*
 * Writes each search response's totalCount into the filter view model's selectedDistanceIndex,
 * which notifies anything observing that ObservableInt.
 */
package app.model.selection

import app.search.model.SearchStoreBusinessModel

class DistanceSelectionHandler(private val viewModel: StoreFilterViewModel3) :
    Function1<SearchStoreBusinessModel, Unit> {

  override fun invoke(response: SearchStoreBusinessModel) {
    viewModel.selectedDistanceIndex.set(response.totalCount)
  }
}
