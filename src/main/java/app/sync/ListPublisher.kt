/*
 * Forwards each order list it receives to the view model's itemsSubject.
 */
package app.sync

import app.orderstatus2.OrderModel

class ListPublisher(private val viewModel: ContentViewModel) : (List<OrderModel>) -> Unit {
  override fun invoke(orders: List<OrderModel>) = viewModel.itemsSubject.onNext(orders)
}
