/*
 * Suspends for 100 ms, then, if hosted by HomeActivity, calls popToRoot on its tab manager's
 * rootTab.
 */
package app.productlist2

import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import kotlinx.coroutines.delay

private suspend fun ProductListFragment.delayedHomeAction() {
    delay(100)
    (activity as? HomeActivity)?.let {
        it.tabManager().apply {
            popToRoot(rootTab)
        }
    }
}
