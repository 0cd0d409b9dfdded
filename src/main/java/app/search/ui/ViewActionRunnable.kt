package app.search.ui

import android.view.View

/**
 * Action 0 shows the banner. Any other value scrolls productList to the top.
 */
class ViewActionRunnable(
    private val fragment: KeywordSearchFragment,
    private val action: Int
): Runnable {

    override fun run() {
        when (action) {
            0 ->
                fragment.binding.bannerView.root.visibility = View.VISIBLE
            else -> fragment.binding.productList.scrollToPosition(0)
        }
    }
}
