/*
 * Maps the recommended stores of a search response into StoreListItem rows and emits them on the
 * owner's productListSubject. A non-empty store list also sets isMapOpen to true, while an empty
 * one leaves that flag as it was.
 */
package app.model.selection

import app.catalogue.SortOption
import app.stock.StoreListItem
import app.search.model.SearchRecommendedStoresBusinessModel

class RecommendedStoresMapper(
  private val owner: StoreInventoryViewModel) : Function1<SearchRecommendedStoresBusinessModel, Unit> {

  override fun invoke(businessModel: SearchRecommendedStoresBusinessModel) {
    if (businessModel.storesView.isNotEmpty()) {
      owner.isMapOpen.set(true)
    }

    // Each row fills only the name, stock status, purchase availability, store id and business
    // status, leaves the other fields null or false, and is tagged SortOption.RECOMMEND.
    owner.productListSubject.onNext(businessModel.storesView?.map {
        StoreListItem(it.displayName,
            null,
            null,
            null,
            null,
            null,
            it.stockStatus?.stockStatus,
            null,
            false,
            it.stockStatus?.storeInvPurchaseAvailable,
            it.g1ImsStoreId6,
            it.businessStatus,
            SortOption.RECOMMEND)
      } ?: emptyList())
  }
}
