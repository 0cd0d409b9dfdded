package app.search3

/**
 * The list source of the search home screen: a product list source that can also refresh the
 * recently viewed products, which its callers show when the screen has nothing else.
 */
interface ProductRankingView : AppService {
    fun showEmptyState()

    /** The recently viewed products, each time they (or the favorites among them) change. */
    fun getProductPages(): io.reactivex.rxjava3.core.Observable<app.productlist.ProductListBusinessModel>
}
