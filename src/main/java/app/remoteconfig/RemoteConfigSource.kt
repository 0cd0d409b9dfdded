package app.remoteconfig

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface RemoteConfigSource<out T> {

    /**
     * Refresh failures arrive here, not with config values.
     */
    fun observeRefresh(): Observable<Exception>

    /**
     * out T lets a source of a subtype serve where a supertype's source is expected.
     */
    fun observeConfig(): SingleMap<*, out T>
}
