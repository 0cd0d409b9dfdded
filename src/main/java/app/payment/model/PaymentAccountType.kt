/*
 * Wraps the single deviceId string that Gson reads from the JSON.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentAccountType(
    @SerializedName("deviceId") val deviceId: String
)
