package app.payment.bank

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import model.RegistrationCodeResult

class ConfirmTokenMapper(private val viewModel: BankAccountViewModel) : Function<String, Single<RegistrationCodeResult>> {

    /**
     * The incoming string is ignored; every call binds with true.
     */
    override fun apply(t: String): Single<RegistrationCodeResult> {
        return viewModel.manager.bindBankAccount(true)
    }
}
