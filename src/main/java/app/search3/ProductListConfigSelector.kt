package app.search3

import io.reactivex.rxjava3.functions.Function
import app.remoteconfig2.RemoteConfigBusinessModel

object ProductListConfigSelector : Function<RemoteConfigBusinessModel, Any> {
    /**
     * Returns productListConfig as Any, so callers must cast it.
     */
    override fun apply(item: RemoteConfigBusinessModel): Any {
        return item.productListConfig!!
    }
}
