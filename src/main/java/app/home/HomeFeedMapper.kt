/*
 * Passes each loaded product list, with the owning view model, to HomeViewModel2.mapToListResult
 * and returns its result.
 */
package app.home

import app.productlist.ProductListBusinessModel

class HomeFeedMapper(val owner: HomeViewModel2) : io.reactivex.rxjava3.functions.Function<ProductListBusinessModel, Any> {
    override fun apply(it: ProductListBusinessModel): Any {
        return HomeViewModel2.mapToListResult(owner, it)
    }
}
