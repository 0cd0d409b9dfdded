package app.search3

import em.ProductQueryResult

class ResultLoadHandler (val owner: ProductListViewModel2) : (Pair<ProductQueryResult, Boolean>) -> Unit {
    override fun invoke(it : Pair<ProductQueryResult, Boolean>) {
        val (queryResult, isFeatureOn) = it
        // The taxonomy of the query is offered only while the remote feature is on; otherwise the
        // state is cleared.
        owner.queryResultState.set(if (isFeatureOn) queryResult else null)
    }
}
