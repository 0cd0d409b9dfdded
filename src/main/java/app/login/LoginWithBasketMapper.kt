package app.login

class LoginWithBasketMapper(
    val useCaseImpl: LoginUseCaseImpl,
    val code: String
) : yq.j_2<Pair<Boolean, String>, wq.p_2<*>> {

    override fun apply(pair: Pair<Boolean, String>): wq.p_2<*> {
        val (flag, basketId) = pair
        vt.a_2.a.a("Login with basketId = $basketId")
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
