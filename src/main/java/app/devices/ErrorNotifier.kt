/*
 * Pushes SharedHolder to the view model's errorSubject for each false; ignores true.
 */
package app.devices

import app.config.SharedHolder

class ErrorNotifier(val viewModel: DevicesViewModel) : (Boolean) -> Unit {


    override fun invoke(value: Boolean) {
        if (!value) {
            viewModel.errorSubject.onNext(SharedHolder)
        }
    }
}
