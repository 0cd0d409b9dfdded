package app.backinstock.viewmodel

import app.paging.PagingStatus
import app.viewmodel.BaseViewModel
import androidx.databinding.ObservableField
import app.backinstock.model.ReviewItem
import app.backinstock.model.RatingSummary
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Holds the streams that ItemsLoadedHandler and the paging code write to. The view model keeps no
 * other state besides selectedMessage.
 */
class BackInStockViewModel(
    val useCase: ReviewView,
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler
) : BaseViewModel(useCase) {

    val eventRelay = PublishSubject.create<PagingStatus>()
    val messageRelay = PublishSubject.create<String>()
    /**
     * A BehaviorSubject replays the latest list to late subscribers. The PublishSubjects above
     * only reach observers subscribed at the time of emission.
     */
    val itemsSubject: BehaviorSubject<List<ReviewItem>> = BehaviorSubject.create()
    val navigationEvents = ObservableField<RatingSummary>()

    var selectedMessage: String? = null

    /** The reviews shown are those of productId from now on (the use case reads it on each page). */
    fun loadProduct(productId: String) {
        useCase.setProductId(productId)
        // Each merged page of the product's reviews becomes the list shown and its rating summary.
        useCase.reviewsStream().subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
            .subscribe { itemsSubject.onNext(it.items); navigationEvents.set(it.rating) }.addTo(disposables)
        // A page that fails to load shows the list's failure status (a failure cell in place of the next page).
        useCase.failures().observeOn(observeOnScheduler).subscribeBy(onNext = StatusConsumer(this)).addTo(disposables)
    }

    /** Asks the use case for the next page of reviews. */
    fun loadNextPage() = useCase.loadNextPage()
}
