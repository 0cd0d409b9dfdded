/*
 * Authenticates with a (login hash, device hash) pair, which authenticate takes in the reverse
 * order, and turns the result into TmpData carrying both hashes plus the member id and sub.
 */
package app.device.data

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class AuthHashesMapper(val repository: DeviceAuthRepository) : Function<Pair<String, String>,
        Single<DeviceAuthRepository.TmpData>> {

    override fun apply(it: Pair<String, String>): Single<DeviceAuthRepository.TmpData> {
        return repository.remote.authenticate(it.second, it.first)
            .map(DevicesResultExtractor.instance)
            .map(TmpDataMapper(it))
    }
}
