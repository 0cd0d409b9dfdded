package app.webview2

import app.externallinks.ExternalAppLinks
import app.remoteconfig2.RemoteConfigBusinessModel

class ProductImageListHandler(private val viewModel: BaseWebViewModel) :
    Function1<RemoteConfigBusinessModel, Unit> {

    override fun invoke(it: RemoteConfigBusinessModel) {
        // If conversion yields null, an empty value is set instead of null.
        viewModel.imageListState.setAppLinks(
            ((jh.h().d(
                ExternalAppLinks::class.java,
                it.externalAppLinks
            ) as ExternalAppLinks?)?.getAppLinks().orEmpty())
        )
        // Bank links are read from externalBankLinks and converted separately, the same way.
        viewModel.imageListState.setBankLinks(
            ((jh.h().d(
                ExternalAppLinks::class.java,
                it.externalBankLinks
            ) as ExternalAppLinks?)?.getBankLinks().orEmpty())
        )
    }
}
