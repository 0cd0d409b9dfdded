/*
 * Wraps a list of recommended stores for search.
 */
package app.search.model

data class SearchRecommendedStoresBusinessModel(
    private val _stores: ArrayList<SearchRecommendedStoreBusinessModel>
) {
    /**
     * This is the same list object as _stores, shown as read-only, so later changes to the
     * ArrayList show through it.
     */
    val storesView: List<SearchRecommendedStoreBusinessModel> = _stores
}
