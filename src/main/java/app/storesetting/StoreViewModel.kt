package app.storesetting

import androidx.lifecycle.ViewModel
import app.field.CountField
import wq.o_2
import xq.a_2

class StoreViewModel(
    val useCase: StoreSettingUseCase,
    val observeOnScheduler: o_2,
    val subscribeOnScheduler: o_2
) : ViewModel() {

    val disposables = a_2()
    val indexEvents = CountField(0)

    /**
     * Disposes both this view model's subscriptions and the use case's, so neither outlives it.
     */
    override fun onCleared() {
        disposables.d()
        useCase.dispose()
    }

    fun setEnabled(enabled: Boolean) {
        useCase.setEnabled(enabled)
    }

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
