package app.search3

import em.FilterState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** Reads the loaded taxonomy once loading is over; with retryOnError a failed read is tried once more. */
class FavoriteProductsLoader(val owner: SearchPresenter, val retryOnError: Boolean) : Function<Boolean, SingleSource<FilterState>> {
    override fun apply(loading: Boolean): SingleSource<FilterState> {
        val taxonomy: Single<FilterState> = owner.productDataManager.observeCartItems()
        return if (retryOnError) taxonomy.retry(1) else taxonomy
    }
}
