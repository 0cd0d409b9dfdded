/*
 * When a page is selected, reports the ranking screen with that tab's text lower-cased in the root
 * locale. A missing tab or missing text reports the string "null".
 */
package app.productlist2

import app.binding2.PageSelectedListener
import java.util.Locale

internal class TabLanguageListener(
    private val fragment: RankingListTabFragment
) : PageSelectedListener {

    override fun onPageSelected(position: Int) {
        val tab = fragment.binding.tabs.getTabAt(position)
        val tabName = tab?.text.toString().lowercase(Locale.ROOT)
        fragment.firebaseAnalyticsManager.trackRankingScreen(fragment, tabName)
    }
}
