/*
 * On a fetch error, allows code sending again and emits a reset signal on the view model's
 * resetEvent.
 */
package app.di3

import app.error2.SharedHolder

class OnFetchErrorAction (viewModel: SmsAuthViewModel) : (Exception) -> Unit {
    private val viewModel = viewModel
    override fun invoke(e: Exception) {
        viewModel.canSendCode = true
        viewModel.resetEvent.onNext(SharedHolder)
    }
}
