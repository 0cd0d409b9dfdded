/*
 * Second step of registerBankAccount. It stores the response's registration code on the view
 * model, or an empty string when the result or code is null. It then requests the access token
 * that BankTokenFlatMapper receives.
 */
package app.payment.bank

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import app.logging.Logger
import model.RegistrationResult
import com.quamenix.data.common.entity.SPAResponseT

class RegistrationCodeMapper(private val viewModel: BankAccountViewModel) : Function<SPAResponseT<RegistrationResult>, Single<String>> {

    override fun apply(t: SPAResponseT<RegistrationResult>): Single<String> {
        Logger.FOREST.verbose("Registration code = ${t.result?.registrationCode}")
        viewModel.registrationCode = t.result?.registrationCode ?: ""
        return viewModel.manager.requestAccessToken(true)
    }
}
