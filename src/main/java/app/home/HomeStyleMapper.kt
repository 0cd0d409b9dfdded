package app.home

import app.productlist.ProductListBusinessModel

/**
 * Style results share owner.mapToListResult, so a change there reaches all four mappers.
 */
class HomeStyleMapper(val owner: HomeViewModel2) :
    io.reactivex.rxjava3.functions.Function<ProductListBusinessModel, Any> {
    override fun apply(it: ProductListBusinessModel): Any {
        return HomeViewModel2.mapToListResult(owner, it)
    }
}
