/*
 * Maps each signal to a reload from the login use case and ignores the signal's value.
 */
package app.login

import app.config.SharedHolder
import yq.Function

class ReloadAfterEventMapper(
    val viewModel: LoginViewModel
) : Function<SharedHolder, Any> {
    override fun apply(t: SharedHolder): Any {
        return viewModel.loginUseCase
            .reload()
            .l()
    }
}
