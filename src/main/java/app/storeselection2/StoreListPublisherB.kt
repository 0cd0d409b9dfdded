/*
 * Converts the named stores to list items and publishes them to storeListResults. Nothing is
 * published when storesWithName returns null.
 */
package app.storeselection2

import app.stock.StoreListBusinessModel

class StoreListPublisherB(private val viewModel: StoreSelectionViewModel) :
	Function1<StoreListBusinessModel, Unit> {
	override fun invoke(businessModel: StoreListBusinessModel) {
		businessModel.storesWithName()?.let {
			viewModel.storeListResults.onNext(viewModel.toStoreItems(it))
		}
	}
}
