/*
 * Logs each error from the access-token stream at debug level through Timber, and does nothing
 * else with it.
 */
package app.payment.bank

import io.reactivex.functions.Consumer

object AccessTokenErrorLogger2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        timber.log.Timber.Forest
            .d("getAccessTokenStream  error : $t")
    }

}
