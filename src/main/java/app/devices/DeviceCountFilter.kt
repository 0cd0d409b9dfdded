/*
 * Maps each remote config to true only when maxDevices is below its forceUpdateAppVersionCode: 3
 * against 5 gives true, 5 against 5 gives false.
 */
package app.devices

import app.remoteconfig2.RemoteConfigBusinessModel
import io.reactivex.rxjava3.functions.Function

class DeviceCountFilter(private val useCaseRef: DevicesUseCaseImpl) : Function<RemoteConfigBusinessModel, Boolean> {

    override fun apply(model: RemoteConfigBusinessModel): Boolean {
        return useCaseRef.maxDevices < model.forceUpdateAppVersionCode
    }
}
