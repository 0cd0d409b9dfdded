package productlist

import app.productlist.ProductListBusinessModel
import app.search3.SearchHomeViewModel
import timber.log.Timber

/*
 * The recently viewed list of the product list screen: what becomes of each loaded list, and of
 * a failed load.
 */

/** Shows each loaded list of recently viewed products in the list. */
class RecentlyViewedProductsConsumer(private val viewModel: SearchHomeViewModel) : (ProductListBusinessModel) -> Unit {
    override fun invoke(model: ProductListBusinessModel) = viewModel.onModelLoaded(model)
}

/** A failed load of the recently viewed products is logged; the list keeps what it shows. */
object RecentlyViewedErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Timber.e(error, "recently viewed products")
}
