package app.search3

import app.productlist.ProductListBusinessModel
import io.reactivex.rxjava3.functions.Function

/** Joins a new page of results with the pages already held (FilterCollectionMapper). */
class QueryResultListMapper(val owner: SearchPresenter) : Function<ProductListBusinessModel, ProductListBusinessModel> {
    override fun apply(page: ProductListBusinessModel): ProductListBusinessModel =
        FilterCollectionMapper<ProductListBusinessModel, ProductListBusinessModel>(owner).apply(page) as ProductListBusinessModel
}
