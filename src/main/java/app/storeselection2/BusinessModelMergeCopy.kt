/*
 * Appends each incoming page of stores to the list already held on the presenter, stores the
 * merged copy back there and returns it.
 */
package app.storeselection2

import app.stock.StoreListBusinessModel
import io.reactivex.rxjava3.functions.Function

class BusinessModelMergeCopy<T : StoreListBusinessModel>(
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
