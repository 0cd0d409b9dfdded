/*
 * Holds a site configuration plus PublishSubject signals and observable fields for the suggestion
 * screen, with no logic of its own; the subjects are hot, so listeners get only events sent after
 * they subscribe.
 */
package search.suggest

import androidx.lifecycle.ViewModel
import app.config.SharedHolder
import app.config.SiteConfig
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.subjects.PublishSubject

class FeatureFlagsViewModel(
    val featureFlagsConfiguration: SiteConfig
) : ViewModel() {

    val refreshSignal: PublishSubject<SharedHolder> = PublishSubject.create()
    val queryTextSubject: PublishSubject<String> = PublishSubject.create()
    val suggestionSubject: PublishSubject<String> = PublishSubject.create()
    val retrySignal: PublishSubject<SharedHolder> = PublishSubject.create()
    val navigateSignal: PublishSubject<SharedHolder> = PublishSubject.create()
    /**
     * Starts as true until something updates it.
     */
    val isLoadingState = ObservableField<Boolean>(true)
    val closeSignal: PublishSubject<SharedHolder> = PublishSubject.create()
    val currentQueryState = ObservableField<String>("")
}
