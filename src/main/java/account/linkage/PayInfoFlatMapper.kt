package account.linkage

import com.quamenix.data.selnolin.entity.PayInformation
import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.adapter.rxjava2.Result

class PayInfoFlatMapper(@JvmField val payInformation:PayInformation?, @JvmField val repository:AccountRepository<*, *>) : Function<Result<*>, Single<*>> {
    /**
     * With pay information, it is posted first and the original result is emitted only after the
     * post completes. Without it, the result passes through unchanged.
     */
    override fun apply(result:Result<*>): Single<*> = payInformation?.let { payInformation ->
        repository.remote.run {
            selnoLinSpaApi.postPayInformation(
                apiParameter.region,
                apiParameter.locale, payInformation
            ).andThen(Single.fromCallable(ResultCallable(result, 0)))
        }
    }?:Single.fromCallable(ActionCallable(result, 0))

}
