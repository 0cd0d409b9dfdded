package app.home

import app.productlist.ProductListBusinessModel

/**
 * Style results share owner.mapToListResult, so a change there reaches all four mappers.
 */
class HomeStyleMapper(val owner: HomeViewModel2) :
    yq.j_2<ProductListBusinessModel, Any> {
    override fun apply(it: ProductListBusinessModel): Any {
        return owner.mapToListResult(it)
    }
}
