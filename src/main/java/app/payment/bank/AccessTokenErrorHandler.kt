/*
 * Debug-logs any error from registerBankAccount's chain up to requestAccessToken; the error still
 * reaches the subscriber.
 */
package app.payment.bank

import io.reactivex.rxjava3.functions.Consumer
import app.logging.Logger

object AccessTokenErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.FOREST.debug("Fetch input information error in get access token")
    }
}
