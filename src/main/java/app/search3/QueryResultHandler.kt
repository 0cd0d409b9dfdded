package app.search3

import em.ProductQueryResult

/**
 * Publishes the query result of the list's page parameters to the result subject of the product
 * list view model.
 */
class QueryResultHandler(val viewModel: ProductListViewModel2) : Function1<ProductQueryResult, Unit> {
    override fun invoke(it: ProductQueryResult) {
        viewModel.productResultSubject.onNext(it)
    }
}
