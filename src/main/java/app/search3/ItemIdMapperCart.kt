package app.search3

import app.remoteconfig2.RemoteConfigBusinessModel
import io.reactivex.rxjava3.functions.Function

/** Reduces the remote config to its cart badge switch. */
object ItemIdMapperCart : Function<RemoteConfigBusinessModel, Boolean> {
    override fun apply(config: RemoteConfigBusinessModel): Boolean = config.cartBadgeEnabled
}
