package app.search3

import yq.j_2

class SearchRequestMapper<T, R>(
    val query: String?,
    val service: ProductRankingListUseCaseImpl,
    val sortKey: String?,
    val includeFilters: Boolean?,
    val colorKey: String?,
    val sizeKey: Boolean?,
    val flagKey: Boolean?
) : j_2 {
    override fun apply(id: Any?): Any {
        (id as Pair<String?, String?>).apply {
            // Without a query the list is requested for the pair's keys, otherwise the query is searched
            return if (query == null) {
                // Both pair keys must be non-null here, or !! throws NullPointerException.
                service.productDataManager.updateProductFilters(first!!, second!!, sortKey, includeFilters, colorKey, service.commonPreferencesDataManager.getPreferenceValue(), sizeKey, flagKey)
            } else {
                // A text search uses only sortKey; filter keys are ignored.
                service.searchDataManager.searchProducts(query, sortKey)
            }
        }
    }
}
