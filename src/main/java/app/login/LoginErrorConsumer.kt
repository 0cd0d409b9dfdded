package app.login

import app.catalogue.Failure
import app.catalogue.FailureMapper
import or.addTo
import yq.Consumer

class LoginErrorConsumer(
    val viewModel: LoginUseCaseImpl
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // A throwable that cannot be resolved falls back to FailureType.DEFAULT.
        val failureType = FailureMapper.resolveType(throwable, Failure.FailureType.DEFAULT)
        viewModel.apply {
            var resolutionType = Failure.ResolutionType.UNDEFINED
            // Only an expired token clears cookies, resets login state and asks for re-login.
            // Other failures keep UNDEFINED.
            if (failureType == Failure.FailureType.EC_TOKEN_EXPIRED) {
                cookieDataManager.clearCookies()
                    .c(accountPreferencesDataManager.resetLoginState(false)).m()
                    .addTo(disposables12)
                resolutionType = Failure.ResolutionType.RE_LOGIN
            }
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
