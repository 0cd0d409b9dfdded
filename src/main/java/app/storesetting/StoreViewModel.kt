package app.storesetting

import androidx.lifecycle.ViewModel
import androidx.databinding.ObservableInt
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class StoreViewModel(
    val useCase: StoreSettingUseCase,
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler
) : ViewModel() {

    val disposables = CompositeDisposable()
    val indexEvents = ObservableInt(0)

    /**
     * Disposes both this view model's subscriptions and the use case's, so neither outlives it.
     */
    override fun onCleared() {
        disposables.dispose()
        useCase.dispose()
    }

    fun setEnabled(enabled: Boolean) {
        useCase.setEnabled(enabled)
    }

    /** After the basket changed: hands the flag to the use case so the badge count is fetched again. */
    fun setNeedsRefresh(needsRefresh: Boolean) = setEnabled(needsRefresh)

    /** After an add to cart: the badge count is fetched again when [needsRefresh] is set (see setNeedsRefresh). */
    fun updateBadge(needsRefresh: Boolean) = setNeedsRefresh(needsRefresh)

    /**
     * Each call adds another subscription; all of them are released only in onCleared.
     */
    fun loadStoreState() {
        val observable = useCase.observeState()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
        disposables.add(
            observable.subscribe(
                IndexSelectedFunction(
                    this
                )
            )
        )
    }
}
