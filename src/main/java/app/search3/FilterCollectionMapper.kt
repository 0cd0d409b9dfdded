package app.search3

import app.productlist.ProductListBusinessModel
import io.reactivex.rxjava3.functions.Function

class FilterCollectionMapper<T, R>(val state: SearchPresenter) : Function<Any, Any> {
    override fun apply(id: Any): Any {
        (id as ProductListBusinessModel).apply {
            // Cached items come first, then new page items; isLastResponseEmpty reflects only the
            // incoming page.
            return copy(
                unfilteredItems = (state.cachedResult?.unfilteredItems ?: emptyList()) + unfilteredItems,
                isLastResponseEmpty = unfilteredItems.isNullOrEmpty()
            )
        }
    }
}
