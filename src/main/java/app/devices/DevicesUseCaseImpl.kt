/*
 * Turns one-shot loads from a session-state source and a remote-config source into streams a view
 * model can observe. fetchDevices pushes the token string into deviceNameSubject, and
 * subscribeRemoteConfig pushes the config into remoteConfigSubject while sending refresh errors to
 * handleFailure. Both subjects are PublishSubjects, so observers must subscribe before these loads
 * start or they miss the value. observeDevices and observeConfig share remoteConfigSubject, so
 * each config reaches both.
 */
package app.devices

import app.remoteconfig2.RemoteConfigBusinessModel
import io.reactivex.rxjava3.core.Scheduler
import app.device.data.SessionStateSource
import app.config.NetworkStateObserver
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import app.remoteconfig.RemoteConfigSource
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import app.catalogue.BaseUseCase
import app.catalogue.Failure

class DevicesUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    val maxDevices: Int,
    networkStateObserver: NetworkStateObserver,
    val devicesDataManager: SessionStateSource,
    val remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), DevicesUseCase {

    val deviceNameSubject: PublishSubject<String> = PublishSubject.create<String>()
    val remoteConfigSubject: PublishSubject<RemoteConfigBusinessModel> = PublishSubject.create<RemoteConfigBusinessModel>()

    override fun observeDevices(): ObservableMap<RemoteConfigBusinessModel, Boolean> {
        // ObservableHide stops callers from casting back to the subject and emitting into it;
        // DeviceCountFilter turns each config into a Boolean.
        return ObservableMap(ObservableHide(remoteConfigSubject), DeviceCountFilter(this))
    }

    override fun observeConfig(): ObservableHide<RemoteConfigBusinessModel> {
        return ObservableHide(remoteConfigSubject)
    }

    override fun fetchDevices() {
        // The token is emitted as a device name; ignoreElement then drops the value, so only
        // completion or an error reaches subscribeCompletable.
        devicesDataManager.observeToken(false).doOnSuccess { tokens -> deviceNameSubject.onNext(tokens) }.ignoreElement().subscribeCompletable()
    }

    override fun subscribeRemoteConfig() {
        remoteConfigDataManager.observeConfig().doOnSuccess { remoteConfigSubject.onNext(it) }.ignoreElement().subscribeCompletable()
        // Each fetch error of the refresh stream is published as a failure; the config stream stays open.
        remoteConfigDataManager.observeRefresh().subscribeBy(onNext = { handleFailure(Failure(it)) }).addTo(disposables)
    }

    override fun observeDeviceNames(): ObservableHide<String> {
        return ObservableHide(deviceNameSubject)
    }
}
