/*
 * Function object that returns a recommended store's storeId by delegating to the property
 * reference.
 */
package app.model.selection

import app.search.model.SearchRecommendedStoreBusinessModel

object ItemNameExtractor : (SearchRecommendedStoreBusinessModel) -> String by SearchRecommendedStoreBusinessModel::storeId
