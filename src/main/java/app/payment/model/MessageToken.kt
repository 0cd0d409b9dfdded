/*
 * Pairs a nullable sub and device token, both read by Gson.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class MessageToken(
    @SerializedName("sub") val sub: String?,
    @SerializedName("deviceToken") val deviceToken: String?
)
