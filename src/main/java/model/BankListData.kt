package model

import com.google.gson.annotations.SerializedName

/** The banks that accept account registration: code, name, type, status and the address of their terms. */
data class BankListData(
    @SerializedName("banks") val banks: List<Bank> = emptyList()
) {
    data class Bank(
        @SerializedName("code") val code: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("type") val type: app.payment.model.BankType? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("terms_url") val termsUrl: String? = null
    ) {
        /** This bank as the selection list shows it; a bank with no type counts as a local bank. */
        fun toBank() = app.payment.model.Bank(type ?: app.payment.model.BankType.LOCALBANK, code, name, status, termsUrl)
    }
}
