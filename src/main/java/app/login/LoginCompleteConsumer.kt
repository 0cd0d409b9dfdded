package app.login

import app.config.SharedHolder
import yq.Consumer

class LoginCompleteConsumer(
    val viewModel: LoginUseCaseImpl
) : Consumer<SharedHolder> {
    /**
     * The emitted value is ignored, and every emission sends one login event.
     */
    override fun accept(t: SharedHolder) {
        viewModel.appsFlyerManager.sendLoginEvent()
    }
}
