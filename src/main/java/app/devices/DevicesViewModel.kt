package app.devices

import io.reactivex.rxjava3.core.Scheduler
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.config.SharedHolder
import io.reactivex.rxjava3.subjects.PublishSubject
import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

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

    /** Whether there is a device name to show: set with searchQuery, cleared by an error. */
    @JvmField
    val available: ObservableBoolean = ObservableBoolean(false)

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

    /**
     * Wires the use case's streams to this view model, for as long as it lives: a config that
     * needs no forced update ends the screen (ErrorNotifier), the config fills the texts, the
     * device name becomes the query, and an error ends the loading.
     */
    fun subscribe() {
        useCase.observeDevices().observeOn(observeOnScheduler)
            .subscribeBy(onNext = ErrorNotifier(this)).addTo(disposables)
        useCase.observeConfig().observeOn(observeOnScheduler)
            .subscribeBy(onNext = ConfigUpdateConsumer(this)).addTo(disposables)
        useCase.observeDeviceNames().observeOn(observeOnScheduler)
            .subscribeBy(onNext = SearchQueryConsumer(this)).addTo(disposables)
        observeErrors().observeOn(observeOnScheduler)
            .subscribe(LoadingFinishedConsumer(this)).addTo(disposables)
    }

    fun fetchDevices() = useCase.fetchDevices()

    fun subscribeRemoteConfig() = useCase.subscribeRemoteConfig()
}
