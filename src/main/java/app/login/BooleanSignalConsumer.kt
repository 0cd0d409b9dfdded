/*
 * Passes only true values on, emitting the shared holder on the view model's result subject; false
 * values are dropped.
 */
package app.login

import app.config.SharedHolder
import io.reactivex.rxjava3.functions.Consumer

class BooleanSignalConsumer(
    val viewModel: LoginViewModel
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (t) {
            viewModel.resultSubject.onNext(SharedHolder)
        }
    }
}
