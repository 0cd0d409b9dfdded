/*
 * An RxJava function that reads the level-3 banner flag from a remote config model.
 */
package app.search3

import io.reactivex.rxjava3.functions.Function
import app.remoteconfig2.RemoteConfigBusinessModel

object PropertyExtractor : Function<RemoteConfigBusinessModel, Boolean> {
    override fun apply(config: RemoteConfigBusinessModel): Boolean = config.l3BannerEnabled
}
