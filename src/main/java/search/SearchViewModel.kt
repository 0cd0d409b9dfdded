/*
 * Search screen view model over a SearchUseCase, with subjects for the input display, store
 * location, left section and current location button. The scheduler arguments are taken but not
 * stored.
 */
package search

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.viewmodel.BaseViewModel

class SearchViewModel(
    private val useCase: SearchUseCase,
    observeOnScheduler: Scheduler,
    subscribeOnScheduler: Scheduler) :
    BaseViewModel(useCase) {

        /**
         * A BehaviorSubject replays its latest value to each new subscriber, while the
         * PublishSubjects below pass on only later events.
         */
        private val displayInputObs: BehaviorSubject<Any> = BehaviorSubject.create()

    private val isStoreLocatedObs: PublishSubject<Any> = PublishSubject.create()
    private val isLeftSectionVisibleObs: PublishSubject<Any> = PublishSubject.create()
    private val isCurrentLocationButtonVisibleObs: PublishSubject<Any> = PublishSubject.create()


    /**
     * Subscriptions are disposed before the base class finishes clearing.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

}
