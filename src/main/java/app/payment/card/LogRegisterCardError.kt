/*
 * Consumer that logs a card registration error along with the throwable's text.
 */
package app.payment.card

import app.logging.Logger
import io.reactivex.functions.Consumer

object LogRegisterCardError : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.v("RegisterCreditCard to BFF error : $error")
    }
}
