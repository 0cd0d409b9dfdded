/*
 * Maps any incoming item to the result of requestAccessToken(true) on the form's
 * paymentDataManager, ignoring the item itself.
 */
package app.payment.bank

import io.reactivex.functions.Function

class AccessTokenRequestFunction(private val inputForm: BankAccountViewModel) : Function<Any, Any> {
    override fun apply(it: Any): Any {
        it.let {
            return inputForm.paymentDataManager.requestAccessToken(true)
        }
    }
}
