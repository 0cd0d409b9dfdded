package search.suggest

import androidx.lifecycle.ViewModel
import app.config.SharedHolder
import app.config.SiteConfig
import h1.o_2
import io.reactivex.rxjava3.subjects.PublishSubject

class FeatureFlagsViewModel(
    val featureFlagsConfiguration: SiteConfig
) : ViewModel() {

    /**
     * These subjects keep no value, so subscribers only get events sent after they subscribe.
     */
    val refreshSignal: PublishSubject<SharedHolder> = PublishSubject.create()
    val queryTextSubject: PublishSubject<String> = PublishSubject.create()
    val suggestionSubject: PublishSubject<String> = PublishSubject.create()
    val retrySignal: PublishSubject<SharedHolder> = PublishSubject.create()
    val navigateSignal: PublishSubject<SharedHolder> = PublishSubject.create()
    /**
     * Starts as true.
     */
    val isLoadingState = o_2<Boolean>(true)
    val closeSignal: PublishSubject<SharedHolder> = PublishSubject.create()
    val currentQueryState = o_2<String>("")
}
