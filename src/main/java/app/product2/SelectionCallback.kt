/*
 * Handles a pager page's selection result for its position by showing the placeholder and
 * reporting the main media's first load.
 */
package app.product2

class SelectionCallback(_this: ProductImagePagerAdapter, pos: Int) : (Boolean) -> Unit {

    val adapter: ProductImagePagerAdapter = _this
    val position: Int = pos

    override fun invoke(itemSelected: Boolean) {
        val media = adapter.productImages.getOrNull(position)
        // With video enabled, an out-of-range position shows no placeholder.
        val showImagePlaceholder = !adapter.viewModel.featureFlagsEnabled || (media != null && !media.hasVideo())
        if (showImagePlaceholder) {
            adapter.showVideoPlaceholder(position)
        }
        if (media?.isMain == true) {
            adapter.firstLoadCallback()
        }
    }
}
