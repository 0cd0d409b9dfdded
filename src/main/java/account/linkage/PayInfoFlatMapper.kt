/*
 * Passes a Result through unchanged, but first creates a payment session when `payInformation` is
 * present. If session creation fails, the Single fails and the Result is never emitted.
 */
package account.linkage

import com.quamenix.data.selnolin.entity.PayInformation
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import retrofit2.adapter.rxjava3.Result

class PayInfoFlatMapper(@JvmField val payInformation:PayInformation?, @JvmField val repository:AccountRepository<*, *>) : Function<Result<*>, Single<Result<*>>> {
    override fun apply(result:Result<*>): Single<Result<*>> = payInformation?.let { payInformation ->
        repository.remote.run {
            // `andThen` subscribes to the result Single only after `createSession` completes.
            selnoLinSpaApi.createSession(
                apiParameter.region,
                apiParameter.locale, payInformation
            ).andThen(Single.fromCallable { result })
        }
    }?:Single.fromCallable { result }

}
