/*
 * Holds search state in a ViewModel as public fields. Two String-typed b_2 fields hold the query
 * and last query, and four ListStateData-typed ones hold results, filters, sort and tabs. A
 * progress flag starts false, and the query text starts empty.
 */
package app.search.mapper

import androidx.lifecycle.ViewModel
import app.config.FeatureFlagsConfiguration
import app.config.ListStateData
import h1.n_2
import h1.o_2
import tr.b_2

class SearchViewModel(featureFlagsConfiguration: FeatureFlagsConfiguration) : ViewModel() {
    val queryStream: b_2<String> = androidx.activity.b_2.p("create(...)")
    val lastQuery: b_2<String> = androidx.activity.b_2.p("create(...)")
    val resultsStream: b_2<ListStateData> = androidx.activity.b_2.p("create(...)")
    val filtersStream: b_2<ListStateData> = androidx.activity.b_2.p("create(...)")
    val sortStream: b_2<ListStateData> = androidx.activity.b_2.p("create(...)")
    val tabStream: b_2<ListStateData> = androidx.activity.b_2.p("create(...)")
    val progressState: n_2 = n_2(false) // progress state of current search
    val queryText: o_2<String> = o_2("")
}
