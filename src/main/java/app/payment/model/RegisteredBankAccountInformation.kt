/*
 * Holds a registered bank account as Gson reads it: its code, account number, bank and branch
 * codes, account type and holder, all nullable strings.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class RegisteredBankAccountInformation(
    @SerializedName("registeredBankAccountCode") val registeredBankAccountCode: String?,
    @SerializedName("accountNo") val accountNo: String?,
    @SerializedName("bankCode") val bankCode: String?,
    @SerializedName("branchCode") val branchCode: String?,
    @SerializedName("accountType") val accountType: String?,
    @SerializedName("accountHolder") val accountHolder: String?
)
