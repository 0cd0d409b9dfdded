package app.home

import app.productlist.ProductListBusinessModel

/**
 * Delegates to owner.mapToListResult, which the recent, ranking and style mappers also use.
 */
class HomeFeedMapper(val owner: HomeViewModel2) : yq.j_2<ProductListBusinessModel, Any> {
    override fun apply(it: ProductListBusinessModel): Any {
        return owner.mapToListResult(it)
    }
}
