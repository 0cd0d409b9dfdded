package app.home

import app.productlist.ProductListBusinessModel

/**
 * Recently viewed results use owner.mapToListResult rather than a mapping of their own.
 */
class HomeRecentMapper(val owner: HomeViewModel2) :
    yq.j_2<ProductListBusinessModel, Any> {
    override fun apply(it: ProductListBusinessModel): Any {
        return owner.mapToListResult(it)
    }
}
