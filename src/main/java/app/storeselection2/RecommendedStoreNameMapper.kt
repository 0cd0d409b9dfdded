/*
 * Turns a recommended store into its g1ImsStoreId6 value, which serves as the joinToString
 * transform when store visits are posted.
 */
package app.storeselection2

import app.search.model.SearchRecommendedStoreBusinessModel

object RecommendedStoreNameMapper : (SearchRecommendedStoreBusinessModel) -> String {
    override fun invoke(store: SearchRecommendedStoreBusinessModel) = store.g1ImsStoreId6
}
