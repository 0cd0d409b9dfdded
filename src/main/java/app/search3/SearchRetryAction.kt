/*
 * Holds every argument of one SearchPresenter.searchProducts call, so that exact search can be run
 * later as a no-argument function. Each invoke repeats the call with the same stored values.
 */
package app.search3

import io.reactivex.rxjava3.core.CompletableSource

/**
 * Action that runs [SearchPresenter.searchProducts] with the captured arguments.
 */
class SearchRetryAction(
    val owner: SearchPresenter,
    val query: String,
    val page: Int,
    val sort: String?,
    val category: String?,
    val inStock: Boolean?,
    val brand: Int?,
    val filters: List<String>?,
    val colours: List<String>?,
    val sizes: List<String>?,
    val gender: String?,
    val priceRanges: List<String>?,
    val language: String?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val rating: Int?,
    val reviewCount: Int?,
    val discount: Int?,
    val onSale: Boolean,
    val newArrivals: Boolean,
    val includeOutOfStock: Boolean,
    val onSuccess: (() -> CompletableSource)?
) : Function0<Unit> {
    override fun invoke() {
        // Arguments are passed by position, and only onSuccess is passed by name, as chainable.
        // Reordering the searchProducts parameters would silently swap values of the same type,
        // such as minPrice and maxPrice.
        owner.searchProducts(
            query,
            page,
            sort,
            category,
            inStock,
            brand,
            filters,
            colours,
            sizes,
            gender,
            priceRanges,
            language,
            minPrice,
            maxPrice,
            rating,
            reviewCount,
            discount,
            onSale,
            newArrivals,
            includeOutOfStock,
            chainable = onSuccess
        )
    }
}
