package model

import com.google.gson.annotations.SerializedName

/** The banks that accept account registration, as code and name. */
data class BankListData(
    @SerializedName("banks") val banks: List<Bank> = emptyList()
) {
    data class Bank(
        @SerializedName("code") val code: String?,
        @SerializedName("name") val name: String?
    )
}
