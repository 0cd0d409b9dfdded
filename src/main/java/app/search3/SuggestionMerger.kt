package app.search3

import app.binding2.isNullOrEmpty
import app.productlist.ProductListBusinessModel
import io.reactivex.functions.Function

class SuggestionMerger(private val presenter: SearchPresenter) :
    Function<ProductListBusinessModel, ProductListBusinessModel> {

    /**
     * Cached items come first, then the new ones, and aggregations are dropped. relaxedQueries is
     * set when the new result has no items.
     */
    override fun apply(t: ProductListBusinessModel): ProductListBusinessModel {
        return t.copy(
            aggregations = null,
            unfilteredItems = (presenter.cachedResult?.unfilteredItems ?: listOf()) +
                t.unfilteredItems,
            relaxedQueries = isNullOrEmpty(t.unfilteredItems)
        )
    }
}
