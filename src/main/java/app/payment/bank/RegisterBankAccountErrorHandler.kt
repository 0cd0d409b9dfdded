/*
 * Debug-logs any error from registerBankAccount's chain up to bindBankAccount, without handling
 * it.
 */
package app.payment.bank

import io.reactivex.rxjava3.functions.Consumer
import app.logging.Logger

object RegisterBankAccountErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.FOREST.debug("RegisterBankAccount to BFF error : $t")
    }
}
