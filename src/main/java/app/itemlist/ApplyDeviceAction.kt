package app.itemlist

import app.remoteconfig2.RemoteConfigBusinessModel

internal class ApplyDeviceAction(
        private val viewModel: ItemListStateHolder
) : (RemoteConfigBusinessModel) -> Unit {

    override fun invoke(it: RemoteConfigBusinessModel) {
        viewModel.apply {
            deviceName.s(it.maintenanceText)
            deviceDescription.s(it.maintenanceUrl)
            // Each flag follows its text: an empty maintenanceText clears hasContent, and an empty
            // maintenanceUrl clears canSubmit.
            hasContent.s(it.maintenanceText.isNotEmpty())
            canSubmit.s(it.maintenanceUrl.isNotEmpty())
        }
    }
}
