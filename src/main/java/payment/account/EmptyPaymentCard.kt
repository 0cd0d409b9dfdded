package payment.account

import app.payment.card.CardBrand

/** A registered credit card; cardNumber is the masked number the payment API sends. */
class EmptyPaymentCard(id: String, title: String?, val cardNumber: String) : PaymentCard(id, title) {

    override val type: CardType get() = CardType.CREDIT_CARD

    val cardBrand: CardBrand get() = CardBrand.find(cardNumber)

    /** The last four digits, as shown after the brand name. */
    fun numberText(): String = " " + cardNumber.takeLast(4)
}
