/*
 * Sends a login event through the view model's event manager on each completed-login signal.
 */
package app.login

import app.config.SharedHolder
import io.reactivex.rxjava3.functions.Consumer

class LoginCompleteConsumer(
    val viewModel: LoginUseCaseImpl
) : Consumer<SharedHolder> {
    override fun accept(t: SharedHolder) {
        viewModel.appsFlyerManager.sendLoginEvent()
    }
}
