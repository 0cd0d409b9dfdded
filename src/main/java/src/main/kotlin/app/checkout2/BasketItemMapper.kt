package app.checkout2

import app.storemode.StoreModeBusinessModel

internal class BasketItemMapper(
    private val viewModel: CheckoutViewModel) : yq.j_2<StoreModeBusinessModel, ScanProductItem> {
  /**
   * Single-item form of BasketItemsMapper, without scan tracking.
   */
  override fun apply(b: StoreModeBusinessModel): ScanProductItem = viewModel.toItem(b)
}
