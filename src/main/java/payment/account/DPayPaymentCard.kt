package payment.account

/** The registered d-pay account; there is at most one. */
class DPayPaymentCard(id: String, title: String?) : PaymentCard(id, title) {

    override val type: CardType get() = CardType.D_PAY
}
