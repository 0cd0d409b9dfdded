/*
 * Stamps the presenter's store selection and last-page inventory condition onto a product list
 * result's aggregations, as an RxJava mapping step.
 */
package app.search3

import app.productlist.ProductAggregations2
import app.productlist.ProductListBusinessModel
import io.reactivex.rxjava3.functions.Function

class BadgeSummaryMapper<T, R>(val state: SearchPresenter) : Function<Any, Any> {
    override fun apply(id: Any): Any {
        (id as ProductListBusinessModel).apply {
            // Null aggregations stay null; an empty storeId clears the store, and a missing
            // display name becomes empty.
            return copy(
                aggregations = state.searchDataManager.getStoreSelection().let { selection ->
                    aggregations?.copy(
                        store = if (selection.storeId.isEmpty()) null else ProductAggregations2.Store2(selection.storeId, selection.storeDisplayName ?: ""),
                        inventoryCondition = ProductAggregations2.InventoryCondition.fromCode(state.lastPage)
                    )
                }
            )
        }
    }
}
