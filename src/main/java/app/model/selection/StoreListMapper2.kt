package app.model.selection

import app.catalogue.StoreArea2
import app.stock.StoreAreaBusinessModel

class StoreListMapper2(
  private val viewModel: StoreFilterViewModel3) : Function1<StoreAreaBusinessModel, Unit> {
  override fun invoke(response: StoreAreaBusinessModel) {
    // Unnamed areas are dropped and UNSPECIFIED is appended last, so even a null response gives
    // one entry.
    viewModel.storesSubject.c(
      (response.areasAlias?.filter { it.areaName != null }?.map {
        StoreArea2(it.areaName ?: "", it.areaCode, null)
      } ?: emptyList()) +
      listOf(StoreArea2.UNSPECIFIED))
  }
}
