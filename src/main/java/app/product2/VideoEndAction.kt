/*
 * Forwards the player's first rendered frame to the pager adapter's firstLoadCallback.
 */
package app.product2

import app.player.RenderEventLogger

class VideoEndAction(private val adapter: ProductImagePagerAdapter) : RenderEventLogger() {
    override fun onRenderedFirstFrame() {
        adapter.firstLoadCallback()
    }
}
