/*
 * Stores the pair as the view model's coordinates, then searches stores with the view model's
 * skuCode.
 */
package app.model.selection

class SkuSelectionHandler(val viewModel: StoreInventoryViewModel) : (Pair<String?, String?>) -> Unit {
    override fun invoke(sku: Pair<String?, String?>) {
        viewModel.coordinates = sku
        viewModel.searchStores(viewModel.skuCode)
    }
}
