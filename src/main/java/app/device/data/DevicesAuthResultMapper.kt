/*
 * Turns an auth response into a Single of Devices built from its status and result, serving as the
 * flatMap step after getAccessToken.
 */
package app.device.data

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.devices.entity.Devices
import com.quamenix.data.devices.entity.DevicesAuthResult

internal object DevicesAuthResultMapper : io.reactivex.rxjava3.functions.Function<SPAResponseT<DevicesAuthResult>, io.reactivex.rxjava3.core.Single<Devices>> {
    override fun apply(t: SPAResponseT<DevicesAuthResult>): io.reactivex.rxjava3.core.Single<Devices> {
        // A null result makes !! throw inside apply, and SingleFlatMap delivers that as onError.
        return io.reactivex.rxjava3.core.Single.just(Devices(t.status, t.result!!))
    }
}
