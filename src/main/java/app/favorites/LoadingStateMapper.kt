package app.favorites

import app.paging.PagingStatusEnd
import app.paging.PagingStatusLoaded

class LoadingStateMapper(val backInStockViewModel: BackInStockViewModel): (Boolean) -> Unit {
  override fun invoke(loading: Boolean) {
    backInStockViewModel.visibleFlag.s(loading)
    // Loading true reports PagingStatusEnd, and false reports PagingStatusLoaded.
    backInStockViewModel.analyticsSubject.c(
      if (loading) {
        PagingStatusEnd()
      } else PagingStatusLoaded()
    )
  }
}
