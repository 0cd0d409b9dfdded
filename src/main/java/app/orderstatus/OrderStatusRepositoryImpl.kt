/*
 * Runs order syncs and reports their outcome through two publish subjects. syncOrders fetches five
 * orders for a page and retries unauthorized failures through the shared helper. The response
 * handler then writes the cache and pushes the result and the previous cache entry to
 * successSubject, while failures go to errorSubject. results maps each pushed pair through the
 * converter.
 */
package app.orderstatus

import app.data.mapping.Converter
import app.common.retryOnUnauthorizedMaybe
import app.device.data.SessionStateSource
import com.quamenix.data.order.entity.OrderStatusResult
import com.quamenix.data.order.entity.local.OrderStatusCache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

internal class OrderStatusRepositoryImpl<OrderStatusT : Any>(
    val remote: OrderStatusRemote,
    val local: OrderStatusLocalStore,
    val devicesDataManager: SessionStateSource,
    val mapper: Converter<OrderStatusT, Pair<OrderStatusResult, OrderStatusCache?>>)
    : OrderStatusRepository<OrderStatusT> {

    /**
     * PublishSubject does not replay, so only observers that subscribe to results or errors before
     * a sync finishes receive its outcome.
     */
    val successSubject: PublishSubject<Pair<OrderStatusResult, OrderStatusCache?>> =
        PublishSubject.create<Pair<OrderStatusResult, OrderStatusCache?>>()
    val errorSubject: PublishSubject<Throwable> = PublishSubject.create()

    override fun results(): Observable<OrderStatusT> =
        successSubject.hide().map(OrderStatusMapper(this))

    override fun errors(): Observable<Throwable> = errorSubject.hide()

    /**
     * A failure is published to errorSubject and is still delivered to the Completable's
     * subscriber; the success value is dropped by ignoreElement once the handler has stored it.
     */
    override fun syncOrders(page: Int): Completable = remote
        .fetchOrders(page, 5)
        .retryOnUnauthorizedMaybe(devicesDataManager, true,
            retryCall = OrderStatusRefetchAction(this,
                page,
                5))
        .doOnSuccess(OrderStatusResponseHandler(this, page))
        .doOnError(OrderStatusErrorHandler(this))
        .ignoreElement()

    /**
     * Removes every cached entry, so the next sync finds an empty box and inserts a new row.
     */
    override fun clearCache(): Completable = Completable.fromAction { local.box.removeAll() }
}
