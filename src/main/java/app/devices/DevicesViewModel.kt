package app.devices

import io.reactivex.rxjava3.core.Scheduler
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.config.SharedHolder
import io.reactivex.rxjava3.subjects.PublishSubject
import app.viewmodel.BaseViewModel

class DevicesViewModel(
    val useCase: DevicesUseCase,
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler
) : BaseViewModel(useCase) {

    val visibilitySubject: PublishSubject<Boolean> = PublishSubject.create()

    val queryTextSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Gets one SharedHolder each time ErrorNotifier receives false.
     */
    val errorSubject: PublishSubject<SharedHolder> = PublishSubject.create<SharedHolder>()

    val searchQuery: ObservableField<String> = ObservableField("")

    val config: ObservableField<String> = ObservableField("")

    /**
     * Stays null until ConfigUpdateConsumer applies a config.
     */
    var configName: String? = null

    /**
     * Subscriptions are cleared before the base class tears down.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
