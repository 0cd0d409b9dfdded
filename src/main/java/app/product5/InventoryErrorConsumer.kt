/*
 * Turns an inventory stream error into a failure type: OFFLINE when the network is unavailable,
 * INVENTORY for anything else.
 */
package app.product5

import app.catalogue.Failure.FailureType
import com.dorritor.ja.catalogue.screen.common.NetworkNotAvailableException
import io.reactivex.rxjava3.functions.Consumer

class InventoryErrorConsumer(private val viewModel: ProductDetailViewModel) : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    val type = when (e) {
      is NetworkNotAvailableException -> FailureType.OFFLINE
      else -> FailureType.INVENTORY
    }
    viewModel.run {
      // The store id is cleared first, so error observers see no store set.
      this.storeId = null
      errorSubject.onNext(type)
    }
  }
}
