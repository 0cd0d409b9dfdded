/*
 * Reports each added store mode item to the scan use case as a cart addition that holds only that
 * one item.
 */
package app.checkout2

import app.analytics.AnalyticsTracker
import app.storemode.StoreModeBusinessModel

internal class AddItemAnalyticsConsumer(private val useCase: ScanUseCase) : yq.e_2<StoreModeBusinessModel> {
  override fun accept(addedItem: StoreModeBusinessModel) {
    // A null id or name becomes an empty string, and a null price becomes 0.0, both here and in
    // the value sent with it.
    val scannedItem = AnalyticsTracker.ScannedItem(addedItem.productId
        ?: "", addedItem.name ?: "", addedItem.price
        ?: 0.0, addedItem.quantity)
    useCase.trackCartUpdate(listOf(scannedItem), addedItem.price
        ?: 0.0, AnalyticsTracker.CartAction.ADD)
  }
}
