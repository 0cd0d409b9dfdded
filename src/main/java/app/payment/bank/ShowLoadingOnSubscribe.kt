/*
 * Consumer that shows the form's loading indicator for any value it receives.
 */
package app.payment.bank

import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingOnSubscribe(private val inputForm: BankAccountViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        inputForm.showLoading()
    }
}
