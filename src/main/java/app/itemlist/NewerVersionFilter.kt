package app.itemlist

import app.remoteconfig2.RemoteConfigBusinessModel
import io.reactivex.rxjava3.functions.Function

/**
 * maps remote config to whether maintenance mode is on and the app version is below the configured one
 */
internal class NewerVersionFilter(
        private val owner: ItemListViewModelImpl
) : Function<RemoteConfigBusinessModel, Boolean> {

    override fun apply(t: RemoteConfigBusinessModel): Boolean {
        with(t) {
            // True only when maintenance is on and minVersion is below the configured version: for
            // example, 5 < 6 is true and 6 < 6 is false.
            return isMaintenanceMode
                    && owner.minVersion < maintenanceDisabledAppVersion
        }
    }
}
