/*
 * Consumer that logs an access token stream error along with the throwable's text.
 */
package app.payment.card

import app.logging.Logger
import io.reactivex.functions.Consumer

object LogAccessTokenError : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.v("getAccessTokenStream  error : $error")
    }
}
