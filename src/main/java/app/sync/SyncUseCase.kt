package app.sync

import app.catalogue.UseCase
import app.orderstatus2.OrderModel
import io.reactivex.rxjava3.core.Observable

/**
 * Pages through the member's orders for the order list (implemented by SyncPresenter).
 */
interface SyncUseCase : UseCase {
  fun observeLoading(): Observable<Boolean>

  fun observeRefreshing(): Observable<Boolean>

  fun fetchItems(): Observable<List<OrderModel>>

  fun refreshAccount()

  fun loadNextPage()

  fun reload()

  /** Loads the orders again after a login, from the first page. */
  fun refreshOrders() = reload()

  fun observeErrors(): Observable<Throwable>
}
