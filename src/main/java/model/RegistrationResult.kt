package model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the payment-option registration: the code the card or bank registration goes on with.
 */
data class RegistrationResult(
    @SerializedName("registrationCode") val registrationCode: String?
)
