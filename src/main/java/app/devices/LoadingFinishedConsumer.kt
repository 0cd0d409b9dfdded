/*
 * On each error, clears the view model's loading and available flags, ending the loading state.
 */
package app.devices

import io.reactivex.rxjava3.functions.Consumer
import app.catalogue.ErrorData

class LoadingFinishedConsumer(val viewModel: DevicesViewModel) : Consumer<ErrorData> {


    override fun accept(t: ErrorData) {
        viewModel.loading.set(false)
        viewModel.available.set(false)
    }
}
