/*
 * Turns a login error into a Failure and hands it to the view model's failure handler. The error
 * is classified with DEFAULT as the fallback. An expired token also clears member cookies, resets
 * the flags and asks for re-login.
 */
package app.login

import app.catalogue.Failure
import app.catalogue.FailureMapper
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo

class LoginErrorConsumer(
    val viewModel: LoginUseCaseImpl
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        val failureType = FailureMapper.failureTypeOf(throwable, Failure.FailureType.DEFAULT)
        viewModel.apply {
            var resolutionType = Failure.ResolutionType.UNDEFINED
            if (failureType == Failure.FailureType.EC_TOKEN_EXPIRED) {
                // Cookie removal finishes before the flags are reset, and the subscription joins
                // the view model's disposables.
                cookieDataManager.removeAllMemberCookie()
                    .andThen(accountPreferencesDataManager.observeFlags(false)).subscribe()
                    .addTo(disposables)
                resolutionType = Failure.ResolutionType.RE_LOGIN
            }
            // Runs for every error; the resolution stays UNDEFINED unless the token expired.
            handleFailure(
                Failure(
                    throwable = throwable,
                    failureType = failureType,
                    resolutionType = resolutionType
                )
            )
        }
    }
}
