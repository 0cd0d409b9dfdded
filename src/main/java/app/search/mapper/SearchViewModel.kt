package app.search.mapper

import androidx.lifecycle.ViewModel
import app.config.FeatureFlagsConfiguration
import app.config.ListStateData
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.subjects.PublishSubject

class SearchViewModel(featureFlagsConfiguration: FeatureFlagsConfiguration) : ViewModel() {
    /**
     * These streams are created once per view model, so they last across configuration changes.
     * queryText starts empty and progressState starts false.
     */
    val queryStream: PublishSubject<String> = androidx.activity.b_2.p("create(...)")
    val lastQuery: PublishSubject<String> = androidx.activity.b_2.p("create(...)")
    val resultsStream: PublishSubject<ListStateData> = androidx.activity.b_2.p("create(...)")
    val filtersStream: PublishSubject<ListStateData> = androidx.activity.b_2.p("create(...)")
    val sortStream: PublishSubject<ListStateData> = androidx.activity.b_2.p("create(...)")
    val tabStream: PublishSubject<ListStateData> = androidx.activity.b_2.p("create(...)")
    val progressState: ObservableBoolean = ObservableBoolean(false) // progress state of current search
    val queryText: ObservableField<String> = ObservableField("")
}
