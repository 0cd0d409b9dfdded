/*
 * Handles a tap on a query-relaxation row's "view more" label. It emits the row's query (empty if
 * null) to queryRelaxationSearchTerm, then sends a queryrelaxation click_view_more analytics
 * event. The event carries the one-based row number, so position 0 is reported as "row_1", along
 * with the current search query.
 */
package app.search.ui

import android.view.View
import app.analytics.AnalyticsTracker3

class ViewMoreClickListener(
    val searchItem: QueryRelaxationItemFactory.QueryRelaxationContentItem,
    val rowIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(searchItem) {
            val queryString = content.query ?: ""
            productListViewModel.queryRelaxationSearchTerm.onNext(queryString)

            with(productListViewModel) {
                AnalyticsTracker3.sendUaEvent(firebaseAnalyticsManager,
                        "queryrelaxation",
                        "click_view_more",
                        clickRow = "row_${(rowIndex + 1)}",
                        researchTerm = searchQuery
                )
            }
        }
    }
}
