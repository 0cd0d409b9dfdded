/*
 * RxJava Function that returns a copy of a product list whose aggregations have the store and the
 * inventory condition replaced, using the SearchPresenter's current store selection and its
 * lastPage.
 */
package app.search3

import app.productlist.ProductAggregations2
import app.productlist.ProductListBusinessModel
import io.reactivex.rxjava3.functions.Function

internal class ProductWithStoreMapper(private val viewModel: SearchPresenter) :
    Function<ProductListBusinessModel, ProductListBusinessModel> {
    override fun apply(products: ProductListBusinessModel): ProductListBusinessModel {
        val data = products
        val store3 = viewModel.searchDataManager.getStoreSelection()
        // Null aggregations stay null. store is set only for a non-empty storeId, and a null
        // display name becomes an empty string: id "12" with no name gives Store2("12", ""), while
        // an empty id gives a null store.
        val aggregations = data.aggregations
            ?.copy(
                store = store3.storeId.takeIf { it.isNotEmpty() }
                    ?.let { id -> store3.storeDisplayName?.let { id to it } ?: (id to "") }
                    ?.let { (id, first) -> ProductAggregations2.Store2(id, first) },
                inventoryCondition = ProductAggregations2.InventoryCondition.fromCode(viewModel.lastPage)
            )
        return data.copy(aggregations = aggregations)
    }
}
