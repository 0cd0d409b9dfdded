/*
 * Mirrors the loading value onto the view model's visibleFlag and emits a paging status:
 * PagingStatusEnd while loading is true, PagingStatusLoaded otherwise.
 */
package app.favorites

import app.paging.PagingStatusEnd
import app.paging.PagingStatusLoaded

class LoadingStateMapper(val backInStockViewModel: BackInStockViewModel): (Boolean) -> Unit {
  override fun invoke(loading: Boolean) {
    backInStockViewModel.visibleFlag.set(loading)
    backInStockViewModel.analyticsSubject.onNext(
      if (loading) {
        PagingStatusEnd()
      } else PagingStatusLoaded()
    )
  }
}
