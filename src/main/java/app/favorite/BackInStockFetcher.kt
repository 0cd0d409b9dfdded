/*
 * Wraps one back-in-stock fetch as a no-argument function, so calling it runs the repository fetch
 * with isShowLoading off.
 */
package app.favorite

import com.quamenix.data.collection.entity.BackInStock

class BackInStockFetcher(val repository: FavoriteRepositoryImpl<Any?, Any?>, val stock: BackInStock) : () -> Any? {
    override fun invoke(): Any? {
        return this.repository.fetchBackInStock(this.stock, false)
    }
}
