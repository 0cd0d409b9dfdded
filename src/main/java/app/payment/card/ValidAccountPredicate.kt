package app.payment.card

import payment.model.PaymentAccountSettingModel

class ValidAccountPredicate(private val viewModel:CardRegisterViewModel) :
    yq.k_2<Any> {
    override fun test(o: Any): Boolean {
        // Any other type throws ClassCastException; the result depends only on accountValid.
        o as PaymentAccountSettingModel
        return viewModel.accountValid.get()
    }
}
