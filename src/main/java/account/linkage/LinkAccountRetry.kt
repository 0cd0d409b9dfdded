package account.linkage

import io.reactivex.rxjava3.core.Single

class LinkAccountRetry<ACCOUNT : Any>(@JvmField val repository:AccountRepository<ACCOUNT, *>,
                                      @JvmField val code:String,
                                      @JvmField val codeVerifier:String,
                                      @JvmField val brand:String?,
                                      @JvmField val region:String?,
                                      @JvmField val usePaypal:Boolean?,
                                      @JvmField val usePayMisePayment:Boolean) : () -> Single<ACCOUNT> {
    /**
     * This is the retry path. It repeats the account link with retryIfUnauthorised set to false,
     * so an unauthorised retry cannot start another retry.
     */
    override fun invoke(): Single<ACCOUNT> = repository.linkAccount(
        code,
        codeVerifier,
        brand,
        region,
        false,
        usePaypal,
        usePayMisePayment
    )
}
