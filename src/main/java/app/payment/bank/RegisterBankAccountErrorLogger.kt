/*
 * Logs each bank-account registration error at error level through Timber.
 */
package app.payment.bank

import io.reactivex.functions.Consumer

object RegisterBankAccountErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        timber.log.Timber.e("RegisterBankAccount to BFF error : $t")
    }
}
