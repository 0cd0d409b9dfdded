/*
 * Logs each failure from the access-token stream at error level, including the throwable's text.
 */
package app.payment.bank

import io.reactivex.rxjava3.functions.Consumer
import app.logging.Logger

object AccessTokenErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.error("getAccessTokenStream error : $t")
    }
}
