/*
 * Gson reads and writes these two bank kinds as the strings "1" and "2".
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

enum class BankType {
    @SerializedName("1") MEGABANK,
    @SerializedName("2") LOCALBANK
}
