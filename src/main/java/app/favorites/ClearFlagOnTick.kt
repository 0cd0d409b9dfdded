/*
 * Clears the view model's loading flag on every tick, ignoring the tick value.
 */
package app.favorites

class ClearFlagOnTick(val backInStockViewModel: BackInStockViewModel): (Long) -> Unit {
  override fun invoke(last: Long) {
    backInStockViewModel.loadingFlag.set(false)
  }
}
