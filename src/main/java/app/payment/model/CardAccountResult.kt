package app.payment.model

/**
 * A card registered with the card SDK: the masked card number, the auth (limit type) flag and the
 * code the activation names the card by.
 */
data class CardAccountResult(
    val maskedCardNo: String?,
    val authFlag: String?,
    val designatedCode: String?
)
