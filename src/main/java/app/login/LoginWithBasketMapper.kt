/*
 * Turns the zipped extend-session flag and basket id into the code-exchange login, adding the
 * saved nonce, payment id and result-analytics setting from the use case.
 */
package app.login

import app.model.MemberBusinessModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

class LoginWithBasketMapper(
    val useCaseImpl: LoginUseCaseImpl,
    val code: String
) : Function<Pair<Boolean, String>, Single<MemberBusinessModel>> {

    override fun apply(pair: Pair<Boolean, String>): Single<MemberBusinessModel> {
        // The first value is remote config's extendSession and the second is the basket id, in the
        // order Single.zip built them.
        val (flag, basketId) = pair
        Timber.d("Login with basketId = $basketId")
        // savedNonce must still be set when the zip emits. handleLoginCallback checks it only when
        // the callback arrives.
        return useCaseImpl.accountDataManager
            .logInWithCode(
                code,
                useCaseImpl.savedNonce!!,
                basketId,
                useCaseImpl.paymentHelper.paymentDataManager.getPaymentId(),
                true,
                flag,
                useCaseImpl.featureFlagsConfiguration.shouldSendResultAnalytics()
            )
    }
}
