/*
 * A visibility callback that ignores the flag and shows the page's image only when its item has no
 * video.
 */
package app.product2

internal class ProductImageVisibilityHandler(private val adapter: ZoomImagePagerAdapter, private val position: Int) :
    (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (!adapter.items[position].hasVideo()) {
            adapter.showImage(position)
        }
    }
}
