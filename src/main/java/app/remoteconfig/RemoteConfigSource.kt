package app.remoteconfig

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface RemoteConfigSource<out T : Any> {

    /**
     * Refresh failures arrive here, not with config values.
     */
    fun observeRefresh(): Observable<Exception>

    /**
     * out T lets a source of a subtype serve where a supertype's source is expected.
     */
    fun observeConfig(): Single<@UnsafeVariance T>

    /** The current config; the same Single as observeConfig. */
    fun getRemoteConfig(): Single<@UnsafeVariance T> = observeConfig()
}
