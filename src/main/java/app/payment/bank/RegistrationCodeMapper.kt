package app.payment.bank

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import app.logging.Logger
import model.RegistrationCodeResult

class RegistrationCodeMapper(private val viewModel: BankAccountViewModel) : Function<RegistrationCodeResult, Single<String>> {

    override fun apply(t: RegistrationCodeResult): Single<String> {
        Logger.FOREST.verbose("Registration code = ${t.data?.registrationCode}")
        // A missing data block or code is stored as an empty string, never null.
        viewModel.registrationCode = t.data?.registrationCode ?: ""
        // The string emitted here becomes the input of BankTokenFlatMapper.
        return viewModel.manager.fetchPaymentAccounts(true)
    }
}
