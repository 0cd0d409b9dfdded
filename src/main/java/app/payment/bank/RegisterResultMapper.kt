/*
 * Turns a successful registration result into the call that activates bank account payment, taking
 * account details from the form and using the result's values where the form is empty.
 */
package app.payment.bank

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable
import jp.cafis.sppay.sdk.dto.account.CSPAccountRegisterResultDto
import payment.model.PaymentAccountSettingModel
import app.payment.model.RegisteredBankAccountInformation
import payment.model.PaymentRequest

class RegisterResultMapper(private val registerViewModel: BankAccountViewModel) :
    Function<CSPAccountRegisterResultDto, Completable> {
    override fun apply(t: CSPAccountRegisterResultDto): Completable {
        return registerViewModel.paymentManager.activatePayment(
            PaymentRequest(
                "BANK_ACCOUNT",
                methodTypeId = t.accountMethod,
                null,
                bank = RegisteredBankAccountInformation(
                    registeredBankAccountCode = registerViewModel.registrationCode,
                    accountNo = registerViewModel.accountNumberInput.get()?.takeIf { it.isNotEmpty() }
                        ?: t.accountNum,
                    bankCode = registerViewModel.bankCode,
                    branchCode = registerViewModel.branchCodeInput.get()?.takeIf { it.isNotEmpty() }
                        ?: t.branchCode,
                    accountType = if (registerViewModel.accountType.get()?.codeBFF.isNullOrEmpty().not())
                        registerViewModel.accountType.get()?.codeBFF else DepositType.SAVINGS.codeBFF,
                    accountHolder = registerViewModel.getFullName()
                )
            ), true)
    }
}
