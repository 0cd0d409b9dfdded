/*
 * Rx Action that writes flag to one of three settings chosen by index: 0 picks inventory purchase
 * information, 1 the size chart tooltip, and any other index the wishlist price flag.
 */
package app.preferences

class MultiFlagSetterRunnable(
  val owner: PreferencesRepository,
  val flag: Boolean,
  val index: Int,
) : io.reactivex.rxjava3.functions.Action {
  override fun run() {
    when (index) {
      0 -> {
        owner.commonPreferences.isShowStoreInventoryPurchaseInformation =
                flag
      }
      1 -> {
        owner.commonPreferences.isShowSizeChartTooltip = flag
      }
      else -> {
        owner.commonPreferences.isHideWishlistPriceInfo = flag
      }
    }
  }
}
