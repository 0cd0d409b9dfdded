/*
 * Maps each emitted basket to list rows, keeping their order, through the view model's toItem.
 */
package app.checkout2

import app.storemode.StoreModeBusinessModel
import io.reactivex.rxjava3.functions.Function

internal class BasketItemsMapper(
    private val viewModel: CheckoutViewModel) : Function<List<StoreModeBusinessModel>, List<ScanProductItem>> {
  override fun apply(items: List<StoreModeBusinessModel>): List<ScanProductItem> {
    // Fires a scan event on every emission, even for an empty basket.
    viewModel.appsFlyerManager.trackScan()
    return items.map {
      viewModel.toItem(it)
    }
  }
}
