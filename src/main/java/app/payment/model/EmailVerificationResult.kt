/*
 * Gson reads a single emailVerified flag from the JSON into this result.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class EmailVerificationResult(
    @SerializedName("emailVerified") var emailVerified: Boolean
)
