/*
 * Lets an account item through only while the view model's accountValid flag is set; any other
 * item type throws.
 */
package app.payment.card

import payment.model.PaymentAccountSettingModel

class ValidAccountPredicate(private val viewModel:CardRegisterViewModel) :
    io.reactivex.rxjava3.functions.Predicate<Any> {
    override fun test(o: Any): Boolean {
        o as PaymentAccountSettingModel
        return viewModel.accountValid.get()
    }
}
