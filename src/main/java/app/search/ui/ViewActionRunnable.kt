package app.search.ui

import android.view.View

/**
 * Action 0 shows the banner. Any other value calls e0(0) on productList.
 */
class ViewActionRunnable(
    private val fragment: KeywordSearchFragment,
    private val action: Int
): Runnable {

    override fun run() {
        when (action) {
            0 ->
                fragment.binding.bannerView.root.visibility = View.VISIBLE
            else -> fragment.binding.productList.e0(0)
        }
    }
}
