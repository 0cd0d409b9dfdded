package app.login

class LoginWithBasketMapper(
    val useCaseImpl: LoginUseCaseImpl,
    val code: String
) : io.reactivex.rxjava3.functions.Function<Pair<Boolean, String>, io.reactivex.rxjava3.core.Single<*>> {

    override fun apply(pair: Pair<Boolean, String>): io.reactivex.rxjava3.core.Single<*> {
        val (flag, basketId) = pair
        timber.log.Timber.d("Login with basketId = $basketId")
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
