package app.webview

import android.view.View

/**
 * Watches the web screen's layout: once the layout has changed and a scroll offset is still
 * pending, the web view is scrolled to it, as when a page finishes loading.
 */
class LayoutChangeListener(private val fragment: WebViewFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (fragment.pendingScroll > 0) {
            fragment.binding.webView.scrollTo(0, fragment.pendingScroll)
            fragment.pendingScroll = -1
        }
    }
}
