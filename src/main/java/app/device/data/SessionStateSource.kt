package app.device.data

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The device's session with the auth endpoint: the member token, the device hash and whether a
 * login hash is stored. DeviceAuthRepository implements it.
 */
interface SessionStateSource {
    /** Forgets the cached member id, so the next observeToken resolves it again. */
    fun observeState(): Completable

    /** The device hash of the current device id and name. */
    fun observeErrors(): Single<String>

    /** True when a login hash is stored. */
    fun observeUpdates(): Single<Boolean>

    /** The member token; refresh skips the cache. */
    fun observeToken(refresh: Boolean): Single<String>
}
