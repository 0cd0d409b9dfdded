package app.payment.bank

import io.reactivex.functions.Consumer

/**
 * Only logs registration failures. Nothing is handled or rethrown.
 */
object RegisterBankAccountErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        vt.a_2.a.b("RegisterBankAccount to BFF error : $t")
    }
}
