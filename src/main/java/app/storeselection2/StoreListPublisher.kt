/*
 * Converts the model's named stores to list items and publishes them to storeListResults. A null
 * result from storesWithName publishes nothing.
 */
package app.storeselection2

import app.stock.StoreListBusinessModel

class StoreListPublisher(private val viewModel: StoreSelectionViewModel) :
	Function1<StoreListBusinessModel, Unit> {
	override fun invoke(businessModel: StoreListBusinessModel) {
		businessModel.storesWithName()?.let {
			viewModel.storeListResults.onNext(viewModel.toStoreItems(it))
		}
	}
}
