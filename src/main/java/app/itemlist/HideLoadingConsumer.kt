/*
 * Each ErrorData it accepts sets searchEnabled to false on the state holder, whatever the error
 * holds.
 */
package app.itemlist

import app.catalogue.ErrorData
import io.reactivex.rxjava3.functions.Consumer

internal class HideLoadingConsumer<in T>(
        private val viewModel: ItemListStateHolder
) : Consumer<ErrorData> {
    override fun accept(t: ErrorData) {
        viewModel.searchEnabled.set(false)
    }
}
