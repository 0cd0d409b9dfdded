/*
 * Wraps one product page fetch as a no-argument function, passing the given limit, offset and
 * keyword with isShowLoading off.
 */
package app.favorite

class ProductSearchFetcher(val repository: FavoriteRepositoryImpl<Any?, Any?>, val limit: Int, val offset: Int, val keyword: String) : () -> Any? {
    override fun invoke(): Any? {
        return this.repository.fetchProductPage(this.limit, this.offset, this.keyword, false);
    }
}
