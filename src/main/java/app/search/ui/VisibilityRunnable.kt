/*
 * Runnable on KeywordSearchFragment's binding. Action 0 hides the result list container and
 * header; any other action shows the words panel.
 */
package app.search.ui

import android.view.View

class VisibilityRunnable(
    private val fragment: KeywordSearchFragment,
    private val action: Int
): Runnable {

    override fun run() {
        when (action) {
            0 -> fragment.binding.run {
                productSearchListContainer.visibility = View.GONE
                headerLayout.visibility = View.GONE
            }
            else ->
                fragment.binding.bannerView.root.visibility = View.VISIBLE
        }
    }
}
