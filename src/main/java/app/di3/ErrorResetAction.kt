/*
 * On any error, lets verifyCode run again and emits on resetEvent; the throwable is not read.
 */
package app.di3

import app.error2.SharedHolder

class ErrorResetAction(private val viewModel: SmsAuthViewModel) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        viewModel.canSendCode = true
        viewModel.resetEvent.onNext(SharedHolder)
    }
}
