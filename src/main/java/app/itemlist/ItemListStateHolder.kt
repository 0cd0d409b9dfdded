/*
 * Holds the item list screen's bindable fields and event subjects on top of BaseViewModel, which
 * receives the use case. The action classes write these fields, and the disposables shared with
 * the base class are released in onCleared.
 */
package app.itemlist

import app.config.SharedHolder
import app.viewmodel.BaseViewModel
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.catalogue.ErrorData

class ItemListStateHolder(
        val useCase: ItemListViewModel,
        val observeOnScheduler: Scheduler,
        val subscribeOnScheduler: Scheduler
) : BaseViewModel(useCase) {

    /**
     * PublishSubjects replay nothing, so a subscriber sees only events emitted after it
     * subscribes.
     */
    val loadingSubject = PublishSubject.create<Boolean>()
    val errorSubject = PublishSubject.create<SharedHolder>()

    val searchQuery = androidx.databinding.ObservableField<String>("")

    val deviceName = androidx.databinding.ObservableField<String>("")
    val deviceDescription = androidx.databinding.ObservableField<String>("")

    /**
     * UpdateSearchAction sets this to true and HideLoadingConsumer sets it back to false.
     */
    val searchEnabled = ObservableBoolean(false)
    val hasContent = ObservableBoolean(false)
    val canSubmit = ObservableBoolean(false)


    val navigationSubject = PublishSubject.create<SharedHolder>()

    /** The subscriptions that live as long as this holder (its disposables). */
    val compositeDisposable: CompositeDisposable
        get() = disposables

    /** The errors of the use case; each one ends the loading. */
    fun observeLoading(): Observable<ErrorData> = observeErrors()

    override fun onCleared() {
        // This is the same CompositeDisposable that compositeDisposable returns, and it is
        // disposed before the base cleanup runs.
        disposables.dispose()
        super.onCleared()
    }
}
