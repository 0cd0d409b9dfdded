/*
 * Given a position, records a banner click for the host's current banner, but only when that
 * position equals the view model's selected category id.
 */
package app.productlist2

class PositionSelectedFunction(private val host: ProductListSection.CategoryBannerItem) :
    (Int) -> Unit {

    override fun invoke(position: Int) {
        host.run {
            // 現在選択されている場所のバナーが表示されている時だけtrackingする
            if (this.viewModel.selectedCategoryId == position) {
                val item = item
                if (item.data.isEmpty()) {
                    return@run
                }
                // A null index, or one at or past data.size, ends the run block without tracking.
                val currentPosition = currentBannerIndex(item) ?: return@run
                if (item.data.size > currentPosition) {
                    val banner = item.data[currentPosition]
                    trackBannerClick(banner)
                }
            }
        }
    }
}
