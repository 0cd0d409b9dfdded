/*
 * Writes each boolean into loadingState, which the binding reads as showProgress.
 */
package app.barcode

import io.reactivex.rxjava3.functions.Consumer

class ProgressVisibilityConsumer(private val viewModel: BarcodeScanViewModel) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        viewModel.loadingState.set(t)
    }
}
