package app.orderstatus

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Repository for order results, loaded from a remote source and kept in a local cache.
 */
interface OrderStatusRepository<OrderStatusT : Any> {

    /**
     * Returns a stream of order results.
     */
    fun results(): Observable<OrderStatusT>

    /**
     * Returns a stream of errors from retrieving order results.
     */
    fun errors(): Observable<Throwable>

    /**
     * Loads order results from the remote source and stores them in the local cache.
     * Loaded results and errors are published through [results] and [errors].
     *
     * @param[page] Offset passed to the remote source for the orders to fetch.
     *
     * @return Completable tracking the operation outcome.
     */
    fun syncOrders(page: Int): Completable

    /**
     * Clears the locally cached order results. The implementation wraps this in
     * Completable.fromAction, so nothing runs until the returned Completable is subscribed.
     */
    fun clearCache(): Completable
}
