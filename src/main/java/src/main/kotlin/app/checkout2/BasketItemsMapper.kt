package app.checkout2

import app.storemode.StoreModeBusinessModel

internal class BasketItemsMapper(
    private val viewModel: CheckoutViewModel) : yq.j_2<List<StoreModeBusinessModel>, List<ScanProductItem>> {
  override fun apply(items: List<StoreModeBusinessModel>): List<ScanProductItem> {
    // Tracks one scan per emitted list, not per item, before mapping.
    viewModel.appsFlyerManager.trackScan()
    return items.map {
      viewModel.toItem(it)
    }
  }
}
