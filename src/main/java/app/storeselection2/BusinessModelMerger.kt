/*
 * Appends each incoming page of stores to the presenter's held list, saves a copy of the page
 * carrying the combined list and returns it.
 */
package app.storeselection2

import app.stock.StoreListBusinessModel
import io.reactivex.rxjava3.functions.Function

class BusinessModelMerger<T : StoreListBusinessModel>(
  private val viewModel: StoreSelectionPresenter
) : Function<T, StoreListBusinessModel> {

  override fun apply(storeListBusinessModel: T): StoreListBusinessModel {
    //merge stores list
    val lastStoreListBusinessModel =
      viewModel.storeListModel?.stores.orEmpty() + storeListBusinessModel.stores.orEmpty()
    viewModel.storeListModel =
      storeListBusinessModel.copy(stores = lastStoreListBusinessModel)
    return viewModel.storeListModel!!
  }
}
