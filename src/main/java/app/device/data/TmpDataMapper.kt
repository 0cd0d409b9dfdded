/*
 * Combines the (login hash, device hash) pair used for a request with its result's member id and
 * sub, storing a null sub as an empty string.
 */
package app.device.data

import com.quamenix.data.devices.entity.DevicesAuthResult
import io.reactivex.rxjava3.functions.Function

class TmpDataMapper(val hashes: Pair<String, String>) :
        Function<DevicesAuthResult, DeviceAuthRepository.TmpData> {

    override fun apply(it: DevicesAuthResult): DeviceAuthRepository.TmpData {
        return DeviceAuthRepository.TmpData(
            hashes.first,
            hashes.second,
            it.memberId,
            it.sub ?: ""
        )
    }
}
