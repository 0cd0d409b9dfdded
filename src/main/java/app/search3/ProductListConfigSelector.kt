/*
 * Maps a remote config model to its productListConfig, which may be null.
 */
package app.search3

import yq.j_2
import app.remoteconfig2.RemoteConfigBusinessModel

object ProductListConfigSelector : j_2<RemoteConfigBusinessModel, Any?> {
    override fun apply(item: RemoteConfigBusinessModel): Any? {
        return item.productListConfig
    }
}
