/*
 * Turns a response's areas into StoreArea entries, drops any area without a name, appends
 * StoreArea.UNSPECIFIED last and emits the list on storesSubject. When areas is null, only
 * UNSPECIFIED is emitted.
 */
package app.model.selection

import app.catalogue.StoreArea
import app.stock.StoreAreaBusinessModel

class StoreListMapper2(
  private val viewModel: StoreFilterViewModel3) : Function1<StoreAreaBusinessModel, Unit> {
  override fun invoke(response: StoreAreaBusinessModel) {
    viewModel.storesSubject.onNext(
      (response.areas?.filter { it.areaName != null }?.map {
        StoreArea(it.areaCode, it.areaName ?: "", null)
      } ?: emptyList()) +
      listOf(StoreArea.UNSPECIFIED))
  }
}
