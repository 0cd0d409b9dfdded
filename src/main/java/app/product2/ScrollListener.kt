/*
 * Reacts to scrolling according to mode. With 0 the fragment must be the product detail screen:
 * each scroll updates the size chart, shows or dismisses the store list tooltip and plays or
 * pauses the pager's video. Any other mode casts the fragment to the web view screen and records
 * its scroll position.
 */
package app.product2

import android.graphics.Point
import android.view.View
import androidx.fragment.app.Fragment
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment

class ScrollListener(mode: Int, fragment: Fragment) : View.OnScrollChangeListener {

    private val fragment = fragment
    private val mode = mode

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

        when (mode) {
            0 -> {
                val owner = fragment as ProductDetailFragment
                owner.updateSizeChartVisibility()
                owner.rootView?.let { rootView ->
                    if (owner.productViewModel.storeListNavigator.shouldShowTooltip()) {
                        val location = IntArray(2)
                        rootView.getLocationOnScreen(location)
                        val rootViewPoint = Point(location[0], location[1])
                        val bottom = rootViewPoint.y + rootView.height
                        val isButtonVisible = owner.secondaryViewModel.isShowing

                        // The anchor's bottom has to lie between 1/25 of the screen height and 6/7 of it
                        val screenHeight = owner.screenSizeLazy.value.second
                        // This is the band the anchor's bottom must lie in; for a 2100 px screen
                        // it is 84..1800, both ends inclusive.
                        val shouldShowing = bottom in (owner.screenSizeLazy.value.second / 25)..(screenHeight - screenHeight / 7)
                        val shouldNotShowing = !shouldShowing
                        if (isButtonVisible && shouldNotShowing) {
                            owner.secondaryViewModel.dismiss()
                        } else if (isButtonVisible.not() && shouldShowing) {
                            // Errors from showing the tooltip are swallowed, so a failed show
                            // leaves it hidden and a later scroll in the band tries again.
                            runCatching { owner.secondaryViewModel.showAbove(rootView) }
                        }
                    }
                }
                val pager = owner.binding.headerView.imagePager
                val currentVisibility = owner.isPagerVisible(pager, scrollY)
                // Acts only when the pager crosses into or out of view between the old and new
                // offsets, so play and pause are not repeated on every scroll.
                if (currentVisibility != owner.isPagerVisible(pager, oldScrollY)) {
                    if (currentVisibility) {
                        owner.coordinator?.playCurrentVideo()
                    } else {
                        // Pause video when the pager is scrolled out of view
                        owner.coordinator?.videoPlayer?.pauseAndSave()
                    }
                }
            }

            else -> {
                val webView = fragment as WebViewFragment
                webView.savedScrollX = scrollX
                // A scroll to 0 keeps the previous offset: going from 300 to 0 stores 300.
                webView.pendingScroll = if (scrollY == 0) oldScrollY else scrollY
            }
        }


    }

}
