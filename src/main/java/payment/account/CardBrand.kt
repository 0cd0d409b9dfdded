package payment.account

/** A credit card's brand, told by the leading digits of its number. */
enum class CardBrand(val displayName: String) {
    VISA("VISA"),
    MASTERCARD("Mastercard"),
    JCB("JCB"),
    AMEX("American Express"),
    OTHER("");

    companion object {
        fun of(cardNumber: String): CardBrand = when {
            cardNumber.startsWith("4") -> VISA
            cardNumber.startsWith("5") || cardNumber.startsWith("2") -> MASTERCARD
            cardNumber.startsWith("34") || cardNumber.startsWith("37") -> AMEX
            cardNumber.startsWith("35") -> JCB
            else -> OTHER
        }
    }
}
