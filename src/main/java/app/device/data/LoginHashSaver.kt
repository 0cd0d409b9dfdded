/*
 * Stores each emitted value in the repository's cachedLoginHash, which observeToken returns on
 * later calls.
 */
package app.device.data

import io.reactivex.rxjava3.functions.Consumer

class LoginHashSaver(val repository: DeviceAuthRepository) : Consumer<String> {

    override fun accept(it: String) {
        repository.cachedLoginHash = it
    }
}
