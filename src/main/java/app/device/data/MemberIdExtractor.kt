/*
 * Picks the member id out of TmpData. The shared instance holds no state and is the final step of
 * withHashes.
 */
package app.device.data

import io.reactivex.rxjava3.functions.Function

class MemberIdExtractor : Function<DeviceAuthRepository.TmpData, String> {

    override fun apply(it: DeviceAuthRepository.TmpData): String {
        return it.memberId
    }

    companion object {
        val instance = MemberIdExtractor()
    }
}
