/*
 * Fills the view model's external link lists from a remote config model. Gson parses
 * externalAppUrl for app links and externalBankUrl for bank links.
 */
package app.webview2

import externallinks.ExternalAppLinksBusinessModel
import app.remoteconfig2.RemoteConfigBusinessModel

class ProductImageListHandler(private val viewModel: BaseWebViewModel) :
    Function1<RemoteConfigBusinessModel, Unit> {

    override fun invoke(it: RemoteConfigBusinessModel) {
        // Gson returns null for a null JSON string, and a parsed model may lack the list. Both
        // cases leave an empty list instead of null.
        viewModel.imageListState.appLinks = (
            com.google.gson.Gson().fromJson(
                it.externalAppUrl,
                ExternalAppLinksBusinessModel::class.java
            )?.appLinks.orEmpty()
        )
        // Bank links are read from externalBankUrl and converted separately, the same way.
        viewModel.imageListState.bankLinks = (
            com.google.gson.Gson().fromJson(
                it.externalBankUrl,
                ExternalAppLinksBusinessModel::class.java
            )?.bankLinks.orEmpty()
        )
    }
}
