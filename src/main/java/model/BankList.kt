package model

import com.google.gson.annotations.SerializedName

/** Answer of the bank list request. */
data class BankList(
    @SerializedName("data") val data: BankListData?
)
