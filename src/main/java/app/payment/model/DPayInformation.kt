/*
 * Wraps one string that Gson reads from the JSON key docomoSpecifiedParameter.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class DPayInformation(
    @SerializedName("docomoSpecifiedParameter")
    val docomoSpecifiedParameter: String
)
