/*
 * Declares the device screen's use case: streams of configs, mapped config flags and device names,
 * plus fetchDevices and subscribeRemoteConfig, which in DevicesUseCaseImpl start the loads feeding
 * them.
 */
package app.devices

import app.remoteconfig2.RemoteConfigBusinessModel
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import app.catalogue.UseCase

interface DevicesUseCase : UseCase {
    fun observeDevices(): ObservableMap<RemoteConfigBusinessModel, Boolean>
    fun observeConfig(): ObservableHide<RemoteConfigBusinessModel>
    fun fetchDevices()
    fun subscribeRemoteConfig()
    fun observeDeviceNames(): ObservableHide<String>
}
