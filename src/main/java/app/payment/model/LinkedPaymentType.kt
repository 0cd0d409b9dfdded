/*
 * Gson maps the JSON key appPaymentCode onto code; openId and deviceId are nullable.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class LinkedPaymentType(
    @SerializedName("appPaymentCode") val code: String,
    @SerializedName("openId") val openId: String?,
    @SerializedName("deviceId") val deviceId: String?
)
