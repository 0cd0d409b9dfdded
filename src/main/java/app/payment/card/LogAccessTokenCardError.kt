/*
 * Consumer that logs a fixed message on an access-token error; the throwable itself is not logged.
 */
package app.payment.card

import app.logging.Logger
import io.reactivex.functions.Consumer

internal object LogAccessTokenCardError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.v("Register card error in get access token")
    }
}
