/*
 * Holds store search results and a view of them without NG_STORE stores.
 */
package app.search.model

import app.catalogue.StockStatus3

data class SearchStoreBusinessModel(
    val totalCount: Int,
    val allStores: List<SearchStoreItemBusinessModel>
) {

    /**
     * Filtered once at construction; items whose stockStatus is null are kept.
     */
    val storesExcludingNg = allStores.filter { it.stockStatus != StockStatus3.NG_STORE }
}
