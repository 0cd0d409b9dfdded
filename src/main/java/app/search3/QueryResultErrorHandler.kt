package app.search3

import em.ProductQueryResult

/**
 * A failed query lookup publishes an empty result, so the combinations that wait on the result
 * subject still run.
 */
class QueryResultErrorHandler(val viewModel: ProductListViewModel2) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        viewModel.productResultSubject.onNext(ProductQueryResult(emptyMap()))
    }
}
