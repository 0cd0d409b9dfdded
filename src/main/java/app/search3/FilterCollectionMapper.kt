package app.search3

import app.productlist.ProductListBusinessModel
import io.reactivex.rxjava3.functions.Function

class FilterCollectionMapper<T, R>(val state: SearchPresenter) : Function<Any, Any> {
    override fun apply(id: Any): Any {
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
