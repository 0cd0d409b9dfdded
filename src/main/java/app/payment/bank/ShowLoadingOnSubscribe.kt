package app.payment.bank

import io.reactivex.functions.Consumer

/**
 * The emitted value is ignored. Every call shows the input form's loading indicator.
 */
class ShowLoadingOnSubscribe(private val inputForm: BankInputViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        inputForm.showLoading()
    }
}
