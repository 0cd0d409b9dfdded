/*
 * Handles a picked SKU by publishing it, starting a store search by its code and optionally
 * storing that code as the recommendation key, then always closing the sheet.
 */
package app.daldatix

import app.storelist.model.StoreProductSku

class StoreSkuSelector(private val fragment: StoreSkuDialog) : (StoreProductSku) -> Unit {
    override fun invoke(sku: StoreProductSku) {
        sku.skuCode?.let { searchKeyword ->
            if (searchKeyword.isNotEmpty()) {
                fragment.storeListProductViewModel.selectedSku.onNext(sku)
                with(fragment.skuViewModel) {
                    isRecommended = false
                    searchStores(searchKeyword)
                    // checkNotNull throws IllegalStateException when the fragment has no
                    // arguments.
                    if (checkNotNull(fragment.arguments?.getBoolean("hasStoreInventoryPurchase"))) {
                        this.searchKeyword = searchKeyword
                        if (storeSettings.isRecommendationEnabled()) {
                            storeListUseCase.putValue(5, "key_search_recommended_stores", searchKeyword)
                        }
                    }
                }
            }
        }
        // Runs even when the SKU code is null or empty, so the sheet closes without any search.
        fragment.dismissSheet()
    }
}
