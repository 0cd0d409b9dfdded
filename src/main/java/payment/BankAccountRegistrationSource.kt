/*
 * Supplies the bank-account registration step of an RxJava chain. An instance holds the bank form
 * values, the SDK's instant-input query result and its bank-pay delegate, and apply hands them to
 * a BankAccountRegisterTask wrapped in a Single. The top-level factory of the same name accepts
 * nullable form values and passes empty strings in their place.
 */
package payment

import app.login2.BankAccountRegisterTask
import jp.cafis.sppay.sdk.api.account.bankpay.CSPAccountBankPayDelegate
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto
import model.ActivationResult
import jp.cafis.sppay.sdk.dto.account.CSPAccountRegisterResultDto
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

/**
 * The constructor order is bankName, bankCode, accountNumber, branchCode, accountName, but apply
 * passes them to the task as bankName, accountNumber, branchCode, bankCode, accountName, so adding
 * or reordering a field means checking both lists.
 */
class BankAccountRegistrationSource(private val manager: PaymentDataManager,
                                    private val bankName: String,
                                    private val bankCode: String,
                                    private val accountNumber: String,
                                    private val branchCode: String,
                                    private val accountName: String,
                                    private val inputInformation: CSPAccountInstantInputInformationQueryResultDto,
                                    private val delegate: CSPAccountBankPayDelegate) : Function<ActivationResult, SingleFromCallable<CSPAccountRegisterResultDto>> {
    override fun apply(activation: ActivationResult): SingleFromCallable<CSPAccountRegisterResultDto> {
        // The helper is read from the manager at each apply, not captured at construction.
        val helper = manager.cspHelper
        // SingleFromCallable defers the task: nothing is registered until the Single is
        // subscribed, and each subscription runs the task again.
        return SingleFromCallable(BankAccountRegisterTask(helper, bankName, accountNumber, branchCode, bankCode, accountName, inputInformation, delegate))
    }
}

/**
 * The registration source built from the bank form's values: the constructor's slots are filled
 * in the order BankAccountRegisterTask reads them (account number, bank code, branch code, deposit
 * type). A missing account number, branch code or deposit type goes as "", which the task leaves
 * unset.
 */
fun BankAccountRegistrationSource(fetchBankInfo: PaymentDataManager,
                                  accountNumber: String?,
                                  bankCode: String,
                                  branchCode: String?,
                                  accountType: String?,
                                  fullName: String,
                                  result: CSPAccountInstantInputInformationQueryResultDto,
                                  bankPayDelegate: CSPAccountBankPayDelegate): BankAccountRegistrationSource =
    BankAccountRegistrationSource(fetchBankInfo, accountNumber.orEmpty(), bankCode, branchCode.orEmpty(),
        accountType.orEmpty(), fullName, result, bankPayDelegate)
