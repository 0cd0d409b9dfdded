/*
 * Acts as two Rx operators over one BankAccountViewModel: a predicate that lets a settings result
 * through only while the model reports loading, and a function that turns a token into an account
 * registration request.
 */
package app.payment.bank

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import jp.cafis.sppay.sdk.dto.account.CSPAccountRegisterResultDto
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto
import payment.BankAccountRegistrationSource
import payment.model.PaymentAccountSettingModel

class RegisterAccountFunction(private val registerViewModel: BankAccountViewModel): Function<String, Single<CSPAccountRegisterResultDto>>, Predicate<PaymentAccountSettingModel> {
    override fun test(result: PaymentAccountSettingModel): Boolean {
        return registerViewModel.isLoading.get()
    }

    /**
     * The form fields are read when apply runs, not when this object is built, so the request
     * carries what is on screen at that moment; unset input information falls back to an empty
     * result object.
     */
    override fun apply(token: String): Single<CSPAccountRegisterResultDto> {
        return registerViewModel.paymentManager.run {
            cspHelper.getAccessTokenManager(token)
                .flatMap(
                    BankAccountRegistrationSource(
                        fetchBankInfo = this,
                        accountNumber = registerViewModel.accountNumberInput.get(),
                        bankCode = registerViewModel.bankCode,
                        branchCode = registerViewModel.branchCodeInput.get(),
                        accountType = registerViewModel.accountType.get()?.codeCSP,
                        fullName = registerViewModel.getFullName(),
                        result = registerViewModel.inputInformation.get() ?: CSPAccountInstantInputInformationQueryResultDto(),
                        bankPayDelegate = registerViewModel.bankPayDelegate!!
                    ))
        }
    }
}
