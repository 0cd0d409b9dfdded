package app.search3

import app.productlist.ProductListBusinessModel
import yq.j_2

class FilterCollectionMapper<T, R>(val state: SearchPresenter) : j_2 {
    override fun apply(id: Any?): Any {
        (id as ProductListBusinessModel).apply {
            // New page items come first, then cached ones; isLastResponseEmpty reflects only the
            // incoming page.
            return copy(
                unfilteredItems = unfilteredItems + (state.cachedResult?.unfilteredItems ?: emptyList()),
                isLastResponseEmpty = unfilteredItems.isNullOrEmpty()
            )
        }
    }
}
