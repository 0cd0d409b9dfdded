/*
 * Rx mapping step that turns one store mode item into a list row through the view model's toItem.
 */
package app.checkout2

import app.storemode.StoreModeBusinessModel
import io.reactivex.rxjava3.functions.Function

internal class BasketItemMapper(
    private val viewModel: CheckoutViewModel) : Function<StoreModeBusinessModel, ScanProductItem> {
  override fun apply(b: StoreModeBusinessModel): ScanProductItem = viewModel.toItem(b)
}
