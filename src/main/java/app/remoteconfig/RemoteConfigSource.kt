package app.remoteconfig

import hr.a0_2
import ir.n_2

interface RemoteConfigSource<out T> {

    /**
     * Refresh failures arrive here, not with config values.
     */
    fun observeRefresh(): a0_2<Exception>

    /**
     * out T lets a source of a subtype serve where a supertype's source is expected.
     */
    fun observeConfig(): n_2<*, out T>
}
