package payment

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/** Second step of the payment code chain: an access token, whatever the step before yielded. */
class AccessTokenStep(private val manager: PaymentDataManager) : Function<Any, Single<String>> {
    override fun apply(previous: Any): Single<String> = manager.getAccessToken()
}
