/*
 * Restarts `linkPayment` with the stored arguments when an unauthorized failure is retried. It
 * passes false for `retryIfUnauthorised`, so a second unauthorized failure is not retried again.
 * The `forceRefresh` field fills the `invokedExternally` parameter.
 */
package account.linkage

import com.quamenix.data.selnolin.entity.PayInformation
import io.reactivex.rxjava3.core.Completable

class RedirectFinisher(@JvmField val repository:AccountRepository<*, *>,
                       @JvmField val redirectUrl:String,
                       @JvmField val basketId:String,
                       @JvmField val forceRefresh:Boolean,
                       @JvmField val skipConfirm:Boolean,
                       @JvmField val payInformation:PayInformation?) : () -> Completable {
    override fun invoke(): Completable = repository.linkPayment(
        redirectUrl,
        basketId,
        false,
        forceRefresh,
        skipConfirm,
        payInformation
    )


}
