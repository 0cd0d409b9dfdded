package app.itemlist

import app.catalogue.ErrorData
import yq.e_2

internal class HideLoadingConsumer<in T>(
        private val viewModel: ItemListStateHolder
) : e_2<ErrorData> {
    override fun accept(t: ErrorData) {
        // Any error turns search off; the error's contents are never read.
        viewModel.searchEnabled.s(false)
    }
}
