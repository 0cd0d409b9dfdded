/*
 * Copies remote config into the state holder: maintenance text sets deviceName, the URL sets
 * deviceDescription, and each non-empty string turns on hasContent or canSubmit.
 */
package app.itemlist

import app.remoteconfig2.RemoteConfigBusinessModel

internal class ApplyDeviceAction(
        private val viewModel: ItemListStateHolder
) : (RemoteConfigBusinessModel) -> Unit {

    override fun invoke(it: RemoteConfigBusinessModel) {
        viewModel.apply {
            deviceName.set(it.maintenanceText)
            deviceDescription.set(it.maintenanceUrl)
            hasContent.set(it.maintenanceText.isNotEmpty())
            canSubmit.set(it.maintenanceUrl.isNotEmpty())
        }
    }
}
