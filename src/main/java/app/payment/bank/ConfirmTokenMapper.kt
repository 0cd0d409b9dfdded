/*
 * First step of registerBankAccount. It ignores the designated code it receives and calls
 * bindBankAccount(true); the response feeds RegistrationCodeMapper.
 */
package app.payment.bank

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import model.RegistrationResult
import com.quamenix.data.common.entity.SPAResponseT

class ConfirmTokenMapper(private val viewModel: BankAccountViewModel) : Function<String, Single<SPAResponseT<RegistrationResult>>> {

    override fun apply(t: String): Single<SPAResponseT<RegistrationResult>> {
        return viewModel.manager.bindBankAccount(true)
    }
}
