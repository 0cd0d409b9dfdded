package app.home

import app.productlist.ProductListBusinessModel

/**
 * Ranking results use the same owner.mapToListResult as the other home mappers.
 */
class HomeRankingMapper(val owner: HomeViewModel2) :
    yq.j_2<ProductListBusinessModel, Any> {
    override fun apply(it: ProductListBusinessModel): Any {
        return owner.mapToListResult(it)
    }
}
