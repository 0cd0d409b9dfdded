package app.payment.model

import kh.b_2

/**
 * All six fields are nullable strings; accountType is a String, not a BankType.
 */
data class RegisteredBankAccountInformation(
    @b_2("registeredBankAccountCode") val registeredBankAccountCode: String?,
    @b_2("accountNo") val accountNo: String?,
    @b_2("bankCode") val bankCode: String?,
    @b_2("branchCode") val branchCode: String?,
    @b_2("accountType") val accountType: String?,
    @b_2("accountHolder") val accountHolder: String?
)
