package n9

/**
 * The card chosen as default for payment, as kept in the payment preferences under
 * "default_card" (JSON); empty strings when none is stored.
 */
data class DefaultCard(
    val cardId: String,
    val cardBrand: String,
    val cardExpiry: String
)
