/*
 * Copies a received remote config's forceUpdateText into the view model's config, and
 * forceUpdatePlaystoreUrl into configName.
 */
package app.devices

import app.remoteconfig2.RemoteConfigBusinessModel

class ConfigUpdateConsumer(val viewModel: DevicesViewModel) : (RemoteConfigBusinessModel) -> Unit {


    override fun invoke(model: RemoteConfigBusinessModel) {
        viewModel.config.set(model.forceUpdateText)
        viewModel.configName = model.forceUpdatePlaystoreUrl

    }
}
