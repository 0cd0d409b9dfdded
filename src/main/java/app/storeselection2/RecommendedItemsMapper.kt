/*
 * Turns recommended stores into list items and filters them. The result goes to recommendedItems
 * and is logged, and isLoading is set to whether the list is non-empty.
 */
package app.storeselection2

import app.catalogue.SortOption
import app.catalogue.StockStatus3
import app.search.model.SearchRecommendedStoresBusinessModel
import app.stock.StoreListItem
import app.logging.LoggerEntry

class RecommendedItemsMapper(
	private val viewModel: StoreSelectionViewModel
) : Function1<SearchRecommendedStoresBusinessModel, Unit> {
	@Suppress("ComplexMethod")
	override fun invoke(businessModel: SearchRecommendedStoresBusinessModel) {
		// A null storesView yields an empty list. Stock status is kept only with location enabled,
		// and distance is never shown.
		val mapped = businessModel.storesView?.map {
			StoreListItem(
				displayName = it.displayName,
				storeTypeCode = null,
				availableGenders = null,
				openHours = null,
				distance = null,
				distanceFormat = null,
				stockStatus = if (viewModel.locationEnabled) it.stockStatus?.stockStatus else null,
				orderAndPickFlag = it.orderAndPickFlag,
				isDistanceDisplayed = false,
				isAvailable = it.stockStatus?.storeInvPurchaseAvailable,
				g1ImsStoreId6 = it.g1ImsStoreId6,
				businessStatus = it.businessStatus,
				sortOption = SortOption.RECOMMEND
			)
		} ?: listOf()

		val list = mapped.filter {
			when (viewModel.locationEnabled) {
				// With location on, a store is dropped if its status is NOT_AVAILABLE or NG_STORE,
				// or if its id matches the selected store's. A null status is kept. With location
				// off, only the id check applies.
				true -> it.stockStatus != StockStatus3.NOT_AVAILABLE && it.g1ImsStoreId6 != viewModel.getCurrentStore().g1ImsStoreId6 && it.stockStatus != StockStatus3.NG_STORE
				false -> it.g1ImsStoreId6 != viewModel.getCurrentStore().g1ImsStoreId6
			}
		}

		viewModel.isLoading.set(list.isNotEmpty())
		viewModel.recommendedItems.onNext(list)
		LoggerEntry.forest.a("recommended vm : $list")
	}
}
